package app.sticker

import download.DownloadStatus

/**
 * Every field is nullable so an update can be built empty and filled field by field.
 */
data class StickerDownloadUpdate(
    var packageId: String? = null,
    var stickerId: String? = null,
    var pathFile: String? = null,
    var state: DownloadStatus? = null
)
