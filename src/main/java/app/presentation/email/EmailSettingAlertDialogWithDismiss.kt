package app.presentation.email

import com.snocko.goochat.R
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.me.email.EmailSettingInfoActivity
import storage.UiTextProviderImpl

/**
 * Receiver must be an EmailSettingInfoActivity; any other value, including null, makes the cast
 * throw.
 */
class EmailSettingAlertDialogWithDismiss(
    private val receiver: Any?
) : (String) -> Unit {

    override fun invoke(message: String) {
        (this.receiver as EmailSettingInfoActivity).let { ref ->
            val dialogMsg = DialogAlertMessage.newInstance(
                message = message,
                positiveText = UiTextProviderImpl.getInstance().getString(
                    R.string.tag_general_dialog_002,
                    R.string.def_general_dialog_002
                )
            )
            // Same as the callback variant except confirm runs FinishInfoDialogHandler.
            dialogMsg.onConfirm = FinishInfoDialogHandler(dialogMsg, ref)
            dialogMsg.showAlert(ref.supportFragmentManager)
        }
    }
}
