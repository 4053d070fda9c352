/*
 * Dismiss callback that discards the dialog argument and calls navigateBack(false) on the held
 * activity.
 */
package app.auth.otp

import androidx.fragment.app.DialogFragment
import gochat.thai.app.presentation.sms_otp.SmsAutoOtpActivity

class SmsOtpDismissHandler(private val activity: SmsAutoOtpActivity) : (DialogFragment) -> Unit {
    override fun invoke(dialog: DialogFragment) {
        activity.navigateBack(false)
    }
}
