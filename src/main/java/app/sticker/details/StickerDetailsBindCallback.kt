/*
 * Passes each StickerPackage it receives to the dialog's showStickerPackage and does nothing else
 * with it.
 */
package app.sticker.details

import gochat.thai.app.data.entity.realm.StickerPackage
import gochat.thai.app.presentation.dialog.dialog_sticker.StickerDetailsDialog

class StickerDetailsBindCallback(
    private val dialog: StickerDetailsDialog
) : Function1<StickerPackage, Unit> {

    override fun invoke(sticker: StickerPackage) {
        dialog.showStickerPackage(sticker)
    }
}
