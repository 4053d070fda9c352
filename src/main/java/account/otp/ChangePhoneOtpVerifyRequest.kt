/*
 * Verifies a change-phone OTP by running the remote continuation, with remoteSource passed in,
 * inside remoteSource.getResult.
 */
package account.otp

import app.account.remote.verifyChangePhoneOtpContinuation

internal suspend fun AccountSettingRepository.changePhoneOtpVerifyRequest(
    method: String,
    otpCode: String,
    id: String,
    password: String,
    otp: String
) = remoteSource.getResult { verifyChangePhoneOtpContinuation(remoteSource, method, otpCode, id, password, otp) }
