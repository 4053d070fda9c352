/*
 * Shows an error message for EmailSettingActivity in an alert with one right-hand button, labelled
 * from the general-dialog strings. Pressing it only dismisses the alert, and the activity stays
 * open.
 */
package app.presentation.email

import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.me.email.EmailSettingActivity

class EmailSettingErrorDismissHandler(
    private val activity: EmailSettingActivity
) : (String) -> Unit {
    override fun invoke(message: String) {
        val textProvider = UiText2.UiTextProvider.getInstance()
        val dialog = DialogAlertMessage.DialogAlertMessageFactory.createFull(
            message = message,
            textRight = textProvider.getString(
                R.string.tag_general_dialog_002,
                R.string.def_general_dialog_002
            )
        )
        // The lambda captures this dialog, so it closes exactly the alert created here.
        dialog.onRightClick = {
            dialog.dismissAlert()
        }
        dialog.showAlert(activity.supportFragmentManager)
    }
}
