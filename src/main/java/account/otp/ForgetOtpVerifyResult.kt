/*
 * Receives a forget OTP verification response and does nothing with it.
 */
package account.otp

import gochat.thai.app.data.remote.model.BaseResponse

internal fun AccountSettingRepository.forgetOtpVerifyResult(
        result: BaseResponse) {
}
