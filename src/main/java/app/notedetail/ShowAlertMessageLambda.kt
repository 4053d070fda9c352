/*
 * Shows a message in a one-button alert over the note activity; the button dismisses the alert and
 * runs the activity's back handling through DismissAndFinishLambda.
 */
package app.notedetail

import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.presentation.chat_gallery.note.detail.NoteDetailActivity

class ShowAlertMessageLambda(private val a: NoteDetailActivity) : Function1<String, Unit> {
    override fun invoke(message: String) {
        gochat.thai.app.presentation.dialog.DialogAlertMessage.DialogAlertMessageFactory
            .createFull(
                message = message,
                textRight = UiText2.instance.getString(
                    R.string.tag_general_dialog_002,
                    R.string.def_general_dialog_002
                )
            )
            .apply {
                // The callback is set before showAlert, so the button is wired when the dialog
                // appears.
                onRightClick = DismissAndFinishLambda(this, a)
            }
            .showAlert(a.supportFragmentManager)
    }
}
