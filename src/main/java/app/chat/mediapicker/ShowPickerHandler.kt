/*
 * Reloads the view model's media when invoked, and does nothing if the sheet currently has no
 * view.
 */
package app.chat.mediapicker

import gochat.thai.app.presentation.chat.media_picker.MediaPickerBottomSheet

class ShowPickerHandler(private val sheet: MediaPickerBottomSheet) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        sheet.run {
            if (view != null) {
                viewModel.fetchMedias(requireContext())
            }
        }
    }
}
