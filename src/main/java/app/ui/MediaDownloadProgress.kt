/*
 * Mutable download state: metadata, source and output paths, plus flags for cancelling, finishing,
 * ending progress and deleting the origin, exposed as plain Java fields.
 */
package app.ui

import gochat.thai.app.data.remote.model.VideoMetadata

data class MediaDownloadProgress(
    @JvmField var fileMetadata: VideoMetadata = VideoMetadata(),
    @JvmField var srcPath: String = "",
    @JvmField var outputPath: String = "",
    @JvmField var deleteMediaFileOrigin: Boolean = false,
    @JvmField var cancelDownload: Boolean = false,
    @JvmField var isFinish: Boolean = false,
    @JvmField var progressEnd: Boolean = false
)
