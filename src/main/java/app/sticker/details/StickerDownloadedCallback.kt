/*
 * Shows a package at once when it is marked downloaded. When isDownloaded is false or null, it
 * asks the dialog to fetch the package instead.
 */
package app.sticker.details

import gochat.thai.app.data.entity.realm.StickerPackage
import gochat.thai.app.presentation.dialog.dialog_sticker.StickerDetailsDialog

class StickerDownloadedCallback(
    private val dialog: StickerDetailsDialog
) : Function1<StickerPackage, Unit> {

    override fun invoke(sticker: StickerPackage) {
        if (sticker.isDownloaded == true) {
            dialog.showStickerPackage(sticker)
        } else {
            dialog.fetchStickerPackage()
        }
    }
}
