/*
 * Defaults are null packageId, progress 0 and state DownloadStatus.DOWNLOADING.
 */
package app.event

import download.DownloadStatus

data class StickerDownloadPackageProgress(val packageId: String? = null, val progress: Int = 0, val state: DownloadStatus = DownloadStatus.DOWNLOADING)
