/*
 * Sends the mobile number, OTP and country code, in that order, to the API service's loginWithOtp
 * call.
 */
package user.remote.coroutines

class LoginWithOtpCoroutine constructor(
    private val repository: UserRemoteDataSource,
    private val mobile: String,
    private val otp: String,
    private val countryCode: String
) {
    suspend operator fun invoke() = repository.apiService.loginWithOtp(mobile, otp, countryCode)
}
