package app.ui

import gochat.thai.app.data.remote.model.VideoMetadata

/**
 * Mutable state of one download: source, output and completion or cancel flags.
 */
data class MediaInternalDownloadProgress(
    var fileMetadata: VideoMetadata,
    var srcPath: String,
    var output_path: String,
    var deleteMediaFileOrigin: Boolean,
    var cancelDownload: Boolean,
    var isFinish: Boolean,
    var progressEnd: Boolean
)
