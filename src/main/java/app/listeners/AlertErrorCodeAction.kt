/*
 * Handles a button press on the alert: it closes the alert and the screen's upload dialog, then
 * picks a follow-up step based on the stored error code.
 */
package app.listeners

import androidx.fragment.app.DialogFragment
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.home.HomeActivity

class AlertErrorCodeAction(
  private val alertMessage: DialogAlertMessage,
  private val activity: CreateNoteActivity,
  private val errorCode: String?
) : (DialogFragment) -> Unit {
  override fun invoke(fragment: DialogFragment) {
    alertMessage.dismissDialog()
    activity.uploadDialog?.dismissDialog()
    // Codes 4005 and 4006 both clear the note and open the home screen, and 10005 goes back. Any
    // other code, including null, only closes the dialogs.
    when (errorCode) {
      "4005" -> {
        activity.resetNote()
        HomeActivity.Navigator.start(activity, null, null, null, 14)
      }
      "4006" -> {
        activity.resetNote()
        HomeActivity.Navigator.start(activity, null, null, null, 14)
      }
      "10005" -> {
        activity.onBackPressed()
      }
      else -> {
      }
    }
  }
}
