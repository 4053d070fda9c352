/*
 * Right-button action for the alert shown by ShowAlertMessageReference: it closes the alert and
 * then leaves the screen through back handling.
 */
package app.listeners

import androidx.fragment.app.DialogFragment
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity
import gochat.thai.app.presentation.dialog.DialogAlertMessage

class DismissAlertAndExitAction(
  private val alertMessage: DialogAlertMessage,
  private val activity: CreateNoteActivity
) : (DialogFragment) -> Unit {
  override fun invoke(fragment: DialogFragment) {
    alertMessage.dismissDialog()
    // The flag is set before onBackPressed so that the back handling already sees it.
    activity.finishOnBack = true
    activity.onBackPressed()
  }
}
