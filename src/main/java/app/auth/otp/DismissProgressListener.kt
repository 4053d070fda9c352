/*
 * Dialog callback that ignores the fragment it receives and navigates the activity back, passing
 * false.
 */
package app.auth.otp

import androidx.fragment.app.DialogFragment
import gochat.thai.app.presentation.sms_otp.SmsAutoOtpActivity

class DismissProgressListener(private val activity: SmsAutoOtpActivity) : (DialogFragment) -> Unit {
    override fun invoke(p1: DialogFragment) {
        activity.navigateBack(false)
    }
}
