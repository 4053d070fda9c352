/*
 * Sets the dialog's stickerMode to 1 when selected and 0 otherwise, then calls updateButtonState.
 */
package app.sticker.details

import gochat.thai.app.presentation.dialog.dialog_sticker.StickerDetailsDialog

class StickerDetailsFlagCallback(
    private val dialog: StickerDetailsDialog
) : Function1<Boolean, Unit> {

    override fun invoke(isSelected: Boolean) {
        dialog.stickerMode = if (isSelected) 1 else 0
        dialog.updateButtonState()
    }
}
