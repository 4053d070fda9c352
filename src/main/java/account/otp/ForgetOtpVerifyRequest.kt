/*
 * Verifies a forget OTP using method, code, id and token, with the remote continuation wrapped in
 * remoteSource.getResult.
 */
package account.otp

import app.account.remote.verifyForgetOtpContinuation

internal suspend fun AccountSettingRepository.forgetOtpVerifyRequest(
    method: String,
    otpCode: String,
    id: String,
    token: String
) = remoteSource.getResult { verifyForgetOtpContinuation(remoteSource, method, otpCode, id, token) }
