/*
 * Shows an alert with the given message and a localized OK button on the activity passed as
 * receiver, wiring the left button to FinishInfoCompletionHandler.
 */
package app.presentation.email

import com.snocko.goochat.R
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.me.email.EmailSettingInfoActivity
import app.storage.UiTextProvider

class EmailSettingAlertDialogWithCallback(
    private val receiver: Any?
) : (String) -> Unit {

    override fun invoke(message: String) {
        (this.receiver as EmailSettingInfoActivity).let { ref ->
            val dialogMsg = DialogAlertMessage.newInstance(
                message = message,
                okButtonText = UiTextProvider.getInstance().getString(
                    R.string.tag_general_dialog_002,
                    R.string.def_general_dialog_002
                )
            )
            // Unlike the plain variant, the handler here gets both the dialog and the activity.
            dialogMsg.onLeftClick = FinishInfoCompletionHandler(dialogMsg, ref)
            dialogMsg.showAlert(ref.supportFragmentManager)
        }
    }
}
