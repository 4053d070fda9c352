/*
 * Ignores the Unit it receives and puts the dialog into its loading state with
 * setLoadingState(true) each time.
 */
package app.sticker.details

import gochat.thai.app.presentation.dialog.dialog_sticker.StickerDetailsDialog

class StickerDetailsLoadingCallback(
    private val dialog: StickerDetailsDialog
) : Function1<Unit, Unit> {

    override fun invoke(unit: Unit) {
        // Set loading state for the dialog
        dialog.setLoadingState(true)
    }
}
