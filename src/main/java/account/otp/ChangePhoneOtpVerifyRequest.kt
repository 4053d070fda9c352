package account.otp

import app.account.remote.VerifyChangePhoneOtpContinuation

/**
 * Forwards the five Strings in declared order, so a swapped pair still compiles.
 */
internal suspend fun AccountSettingRepository.changePhoneOtpVerifyRequest(
    method: String,
    otpCode: String,
    id: String,
    password: String,
    otp: String
) = remoteSource.getResult(VerifyChangePhoneOtpContinuation(method, otpCode, id, password, otp, remoteSource, null))
