/*
 * Declares the callbacks a sticker page takes for download success, retry, download progress and
 * showing or updating recent stickers.
 */
package gochat.thai.app.presentation.customview.sticker

import gochat.thai.app.data.entity.realm.StickerPackage

interface IStickerFragment {

    fun setDownloadSuccess(stickerPackage: StickerPackage)

    fun setShowRetryView()

    fun setProgressBarDownload()

    fun setShowRecentlyEmpty()

    fun setShowRecently(stickerPackage: StickerPackage)

    fun setUpdateRecently(stickerPackage: StickerPackage)

}
