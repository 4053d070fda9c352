/*
 * Dismiss callback that ignores which dialog closed and calls navigateBack(false) on the bound
 * activity.
 */
package app.auth.otp

import androidx.fragment.app.DialogFragment
import gochat.thai.app.presentation.sms_otp.SmsAutoOtpActivity

class SmsOtpFinalDismissHandler(private val activity: SmsAutoOtpActivity) : (DialogFragment) -> Unit {
    override fun invoke(dialog: DialogFragment) {
        activity.navigateBack(false)
    }
}
