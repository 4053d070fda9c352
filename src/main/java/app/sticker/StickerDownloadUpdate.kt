/*
 * Carries a sticker's package id, sticker id, file path and download status inside download
 * events.
 */
package app.sticker

import download.DownloadStatus

data class StickerDownloadUpdate(
    var packageId: String? = null,
    @JvmField
    var stickerId: String? = null,
    @JvmField
    var pathFile: String? = null,
    @JvmField
    var state: DownloadStatus? = null
)
