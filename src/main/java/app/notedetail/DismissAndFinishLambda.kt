/*
 * Dialog button callback that closes the alert it was built with, then calls the note activity's
 * onBackPressed; the dialog passed to invoke is not used.
 */
package app.notedetail

import androidx.fragment.app.DialogFragment
import gochat.thai.app.presentation.chat_gallery.note.detail.NoteDetailActivity

class DismissAndFinishLambda(
    private val message: gochat.thai.app.presentation.dialog.DialogAlertMessage,
    private val a: NoteDetailActivity
) : Function1<DialogFragment, Unit> {
    override fun invoke(p1: DialogFragment) {
        message.dismiss()
        a.onBackPressed()
    }
}
