/*
 * Dismisses the alert it holds, then starts HomeActivity through startClearTop with the note
 * activity as context, ignoring the dialog passed to invoke.
 */
package app.notedetail

import androidx.fragment.app.DialogFragment
import gochat.thai.app.presentation.chat_gallery.note.detail.NoteDetailActivity
import gochat.thai.app.presentation.home.HomeActivity

class DismissAndNavigateHomeLambda(
    private val message: gochat.thai.app.presentation.dialog.DialogAlertMessage,
    private val a: NoteDetailActivity
) : Function1<DialogFragment, Unit> {
    override fun invoke(p1: DialogFragment) {
        message.dismiss()
        HomeActivity.Navigator.startClearTop(a)
    }
}
