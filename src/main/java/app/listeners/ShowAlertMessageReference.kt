/*
 * Shows a non-cancelable alert with the given text and a single right button. The button label
 * comes from UiText, using a tag string and a fallback string.
 */
package app.listeners

import com.snocko.goochat.R
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import app.storage.UiText

class ShowAlertMessageReference(
  private val activity: CreateNoteActivity
) : (String) -> Unit {
  override fun invoke(alertMessage: String) {
    val dialog = DialogAlertMessage.DialogAlertMessageFactory.createFull(
      message = alertMessage,
      textRight = UiText.instance.getString(
        R.string.tag_general_dialog_002,
        R.string.def_general_dialog_002
      )
    )
    // Pressing the right button is handled by DismissAlertAndExitAction.
    dialog.onRightClick = DismissAlertAndExitAction(dialog, activity)
    dialog.showAlert(activity.supportFragmentManager)
    // With cancel turned off, back presses and outside taps don't close the dialog, so the right
    // button is the way out.
    dialog.isCancelable = false
  }
}
