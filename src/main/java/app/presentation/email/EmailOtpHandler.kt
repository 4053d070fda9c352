/*
 * Passes received email OTP data to EmailSettingActivity's OTP screen, always with the fixed type
 * 10.
 */
package app.presentation.email

import gochat.thai.app.data.remote.model.DataEmailOtp
import gochat.thai.app.presentation.me.email.EmailSettingActivity

class EmailOtpHandler(
    private val activity: EmailSettingActivity
) : (DataEmailOtp) -> Unit {
    override fun invoke(data: DataEmailOtp) {
        activity.openSmsOtp(data, 10)
    }

}
