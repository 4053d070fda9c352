/*
 * Builds the same SmsAutoOtpGalteTixActivity intent as OpenSmsOtpSpaceHandler, with the encrypted
 * pendingCode, email, reference code and JSON OTP model. It also passes the view model's
 * cachedEmail as the secure-space state extra. The settings activity finishes whether or not an
 * email was found.
 */
package passcode

import android.content.Intent
import app.callback.ImageUtils
import gochat.thai.app.data.remote.model.DataSmsOtp
import gochat.thai.app.presentation.settings.privacy.pass_code.PassCodeSettingsActivity
import gochat.thai.app.presentation.settings.privacy.secure_space.sms_otp.SmsAutoOtpGalteTixActivity

class OpenSmsOtpWithStateHandler(private val activity: PassCodeSettingsActivity) : (DataSmsOtp) -> Unit {
    override operator fun invoke(otp: DataSmsOtp) {
        val email = activity.viewModel.getUserEmail()
        if (email != null) {
            val encodedPass = ImageUtils.encryptAes(activity.viewModel.pendingCode)
            val refCode = otp.referenceCode
            val secureState = activity.viewModel.cachedEmail
            val intent = Intent(activity, SmsAutoOtpGalteTixActivity::class.java).apply {
                putExtra("extra_secure_space_spc", encodedPass)
                putExtra("extra_secure_space_email", email)
                putExtra("extra_secure_space_reference_code", refCode)
                ImageUtils.putJsonIntentExtra(this, "extra_otp_data_model", otp)
                // With a null cachedEmail the state extra is left out, and the intent then matches
                // OpenSmsOtpSpaceHandler's.
                if (secureState != null) {
                    putExtra("extra_secure_space_state", secureState)
                }
            }
            activity.startActivity(intent)
        }
        // This runs even when the email is null, so the screen closes without starting anything.
        activity.finish()
    }
}
