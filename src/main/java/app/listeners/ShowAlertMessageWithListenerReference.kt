/*
 * Shows the same non-cancelable single-button alert as ShowAlertMessageReference, built from the
 * given text and a UiText label.
 */
package app.listeners

import com.snocko.goochat.R
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import app.storage.UiText

class ShowAlertMessageWithListenerReference(
  private val activity: CreateNoteActivity
) : (String) -> Unit {
  override fun invoke(alertMessage: String) {
    val dialog = DialogAlertMessage.DialogAlertMessageFactory.createFull(
      message = alertMessage,
      textRight = UiText.instance.getString(R.string.tag_general_dialog_002,
        R.string.def_general_dialog_002
      )
    )
    // The right button goes to DismissAlertAndOpenHome, which is the only difference from
    // ShowAlertMessageReference.
    dialog.onRightClick = DismissAlertAndOpenHome(dialog, activity)
    dialog.showAlert(activity.supportFragmentManager)
    // With cancel turned off, back presses and outside taps are ignored, so the alert closes
    // through the right button's handler.
    dialog.isCancelable = false
  }
}
