/*
 * Shows the given message in an alert on the create-note activity, with the right button labelled
 * from a localized string with a fallback. That button runs DismissAlertAndExitAction.
 * isCancelable is turned off after the alert is shown, and as a Function1 the class fits any
 * (String) -> Unit callback.
 */
package app.listeners

import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity
import gochat.thai.app.presentation.dialog.DialogAlertMessage

class ShowAlertDialogAction(private val activity: CreateNoteActivity) : Function1<String, Unit> {
    override fun invoke(message: String) {
        message.apply {
            val alert = DialogAlertMessage.createFull(
                message = this,
                textRight = UiText2.instance.getString(R.string.tag_general_dialog_002, R.string.def_general_dialog_002)
            )

            alert.onRightClick = DismissAlertAndExitAction(alert, activity)
            alert.showAlert(activity.supportFragmentManager)
            alert.isCancelable = false
        }
    }
}
