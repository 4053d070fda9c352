/*
 * Shows an alert with the given message and a localized OK button on the activity passed as
 * receiver; the left button gets DismissOnlyDialogHandler.
 */
package app.presentation.email

import com.snocko.goochat.R
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.me.email.EmailSettingInfoActivity
import app.storage.UiTextProvider

class EmailSettingAlertDialogPlain(
    private val receiver: Any?
) : (String) -> Unit {

    /**
     * The receiver must be an EmailSettingInfoActivity, since the cast throws ClassCastException
     * for any other type, null included.
     */
    override fun invoke(message: String) {
        (this.receiver as EmailSettingInfoActivity).let { ref ->
            val dialogMsg = DialogAlertMessage.newInstance(
                message = message,
                okButtonText = UiTextProvider.getInstance().getString(
                    R.string.tag_general_dialog_002,
                    R.string.def_general_dialog_002
                )
            )
            // This handler receives only the dialog, not the activity.
            dialogMsg.onLeftClick = DismissOnlyDialogHandler(dialogMsg)
            dialogMsg.showAlert(ref.supportFragmentManager)
        }
    }
}
