/*
 * Sends an OTP check for a user, phone number and device to the remote source, wrapped by
 * getResult, and returns getResult's result.
 */
package app.user

class VerifyOtpCoroutine(
    private val repository: UserRepository,
    private val userId: String,
    private val countryCode: String,
    private val mobile: String,
    private val otp: String,
    private val deviceId: String
) {
    suspend operator fun invoke() = repository.remoteSource.getResult {
        // Arguments are passed by position, so this order must match verifyOtp's parameter order.
        repository.remoteSource.verifyOtp(
            userId,
            countryCode,
            mobile,
            otp,
            deviceId
        )
    }
}
