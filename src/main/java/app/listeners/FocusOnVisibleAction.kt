/*
 * When the callback reports true, hides the keyboard. Unless the media picker is opening, it also
 * schedules a focus step on the divider view 100 ms later.
 */
package app.listeners

import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity
import app.vision.ViewFocusRunnable
import app.ui.ViewHelper

class FocusOnVisibleAction(
  private val activity: CreateNoteActivity
) : (Boolean) -> Unit {
  override fun invoke(visible: Boolean) {
    if (visible) {
      ViewHelper.hideKeyboard(activity)
      val picker = activity.mediaPicker
      // A missing picker counts as not opening, so the focus step still runs.
      if (picker == null || !picker.isOpening) {
        val view = activity.binding.dividerView
        view.postDelayed(ViewFocusRunnable(view, 1, activity), 100L)
      }
    }
  }
}
