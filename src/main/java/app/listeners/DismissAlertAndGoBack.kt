/*
 * Dialog callback that ignores the fragment it receives, dismisses the held alert, then runs the
 * note screen's back handling, in that order.
 */
package app.listeners

import androidx.fragment.app.DialogFragment
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity
import gochat.thai.app.presentation.dialog.DialogAlertMessage

class DismissAlertAndGoBack(private val dialog: DialogAlertMessage,private val activity : CreateNoteActivity) : (DialogFragment)-> Unit{

    override fun invoke(p1: DialogFragment) {
        dialog.dismissAlert()
        activity.onBackPressed()
    }
}
