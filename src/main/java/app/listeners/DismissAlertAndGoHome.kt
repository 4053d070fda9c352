/*
 * Dialog callback that ignores the fragment it receives, dismisses the held alert, then calls
 * HomeActivity's startClearTop with the note screen as its argument.
 */
package app.listeners

import androidx.fragment.app.DialogFragment
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.home.HomeActivity

class DismissAlertAndGoHome(private val dialog: DialogAlertMessage,private val activity : CreateNoteActivity) : (DialogFragment)-> Unit{

    override fun invoke(p1: DialogFragment) {
        dialog.dismissAlert()
        HomeActivity.Companion.startClearTop(activity)
    }
}
