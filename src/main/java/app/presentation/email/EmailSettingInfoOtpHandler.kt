/*
 * Opens the OTP entry screen from EmailSettingInfoActivity with the fixed type 9. It copies the
 * reference code and timing fields of the received DataEmailOtp into a DataSmsOtp. It also passes
 * the current user's stored email, which is empty when no user is available.
 */
package app.presentation.email

import gochat.thai.app.data.remote.model.DataEmailOtp
import gochat.thai.app.data.remote.model.DataSmsOtp
import gochat.thai.app.presentation.me.email.EmailSettingInfoActivity
import gochat.thai.app.presentation.sms_otp.SmsAutoOtpActivity

class EmailSettingInfoOtpHandler(
    private val activity: EmailSettingInfoActivity
) : (DataEmailOtp) -> Unit {
    override fun invoke(data: DataEmailOtp) {
        val email = activity.viewModel.getUserEmail()
        SmsAutoOtpActivity.Launcher.start(activity,
            9,
            DataSmsOtp(
                referenceCode = data.referenceCode,
                intervalTime = data.intervalTime,
                expireTime = data.expireTime,
                diffTime = data.diffTime
            ),
            "", "", "", true, "",
            email
        )
    }
}
