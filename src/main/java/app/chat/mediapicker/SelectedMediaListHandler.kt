/*
 * Receives the chosen media list, hides the sheet's progress indicator first, then passes the list
 * to onSelected when set.
 */
package app.chat.mediapicker

import app.chat.Media
import gochat.thai.app.presentation.chat.media_picker.MediaPickerBottomSheet

internal class SelectedMediaListHandler(
    private val bottomSheet: MediaPickerBottomSheet
) : Function1<List<Media>, Unit> {
    override fun invoke(selectedItems: List<Media>) {
        bottomSheet.hideProgress()

        bottomSheet.onSelected?.invoke(selectedItems)
    }
}
