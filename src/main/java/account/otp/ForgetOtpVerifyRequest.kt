package account.otp

import app.account.remote.VerifyForgetOtpContinuation

/**
 * All four arguments are Strings, so swapping method and otpCode would compile silently.
 */
internal suspend fun AccountSettingRepository.forgetOtpVerifyRequest(
    method: String,
    otpCode: String,
    id: String,
    token: String
) = remoteSource.getResult(VerifyForgetOtpContinuation(method, otpCode, id, token, remoteSource, null))
