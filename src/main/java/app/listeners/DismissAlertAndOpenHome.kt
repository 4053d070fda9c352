/*
 * Dialog callback with the same steps as DismissAlertAndGoHome: it dismisses the held alert first,
 * then passes the note screen to HomeActivity's startClearTop.
 */
package app.listeners

import androidx.fragment.app.DialogFragment
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.home.HomeActivity

class DismissAlertAndOpenHome(
    private val dialog: DialogAlertMessage,
    private val activity: CreateNoteActivity
) : (DialogFragment) -> Unit {

    override fun invoke(p1: DialogFragment) {
        dialog.dismissAlert()
        HomeActivity.Companion.startClearTop(activity)
    }
}
