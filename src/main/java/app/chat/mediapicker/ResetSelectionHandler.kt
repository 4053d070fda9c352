/*
 * Ignores its Unit argument and refreshes the sheet's selection UI using the sheet's current
 * sheetState.
 */
package app.chat.mediapicker

import gochat.thai.app.presentation.chat.media_picker.MediaPickerBottomSheet

internal class ResetSelectionHandler(
    private val bottomSheet: MediaPickerBottomSheet
) : Function1<Unit, Unit> {
    override fun invoke(value: Unit) {
        bottomSheet.updateSelectionUi(bottomSheet.sheetState)
    }
}
