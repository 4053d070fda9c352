/*
 * Sends the mobile number, country code and code to forgetRecoverPasswordMobile, wrapped by
 * getResult, and returns its result.
 */
package app.user

class ForgetRecoverPasswordMobileCoroutine(
    private val repository: UserRepository,
    private val mobile: String,
    private val countryCode: String,
    private val code: String
) {
    suspend operator fun invoke() = repository.remoteSource.getResult {
        repository.remoteSource.forgetRecoverPasswordMobile(mobile, countryCode, code)
    }
}
