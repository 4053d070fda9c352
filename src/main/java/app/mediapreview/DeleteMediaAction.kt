/*
 * Looks up the media at the dialog pager's current page, posts a DELETE event for it and dismisses
 * the dialog; with no media there, nothing happens.
 */
package app.mediapreview

import gochat.thai.app.presentation.dialog.dialog_preview.DialogFullMediaPager
import app.model.MediaAction

class DeleteMediaAction(
    val dialog: DialogFullMediaPager,
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        dialog.apply {
            val media = viewModel.pendingTask.getMediaAt(binding.pager.currentItem)
            if (media != null) {
                postDeleteEvent(media, MediaAction.DELETE)
                dismiss()
            }
        }
    }
}
