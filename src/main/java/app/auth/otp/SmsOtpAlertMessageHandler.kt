/*
 * Shows the given alert text in a dialog with one right-hand button, labelled from UiText2, and
 * ties that button to dismissing the same dialog.
 */
package app.auth.otp

import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.sms_otp.SmsAutoOtpActivity

class SmsOtpAlertMessageHandler(private val activity: SmsAutoOtpActivity) : (String) -> Unit {
    override fun invoke(alertMessage: String) {
        var dialog: DialogAlertMessage

        dialog = DialogAlertMessage.DialogAlertMessageFactory.createFull(
            message = alertMessage,
            textRight = UiText2.getInstance().getString(R.string.tag_general_dialog_002, R.string.def_general_dialog_002)
        )

        // The listener is built with this exact dialog instance and set before showAlert.
        dialog.onRightClick = AlertDismissListener(dialog)
        dialog.showAlert(activity.supportFragmentManager)
    }
}
