/*
 * Verifies a register OTP with the phone number and flag forwarded unchanged to the remote
 * continuation.
 */
package account.otp

import app.account.remote.verifyRegisterOtpContinuation

/**
 * The result is whatever remoteSource.getResult returns for the wrapped call.
 */
internal suspend fun AccountSettingRepository.registerOtpVerifyRequest(
    method: String,
    otpCode: String,
    id: String,
    otp: String,
    phoneNumber: String,
    flag: Boolean
) = remoteSource.getResult { verifyRegisterOtpContinuation(remoteSource, method, otpCode, id, otp, phoneNumber, flag) }
