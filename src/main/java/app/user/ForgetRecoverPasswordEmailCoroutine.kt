/*
 * Sends the email and code to forgetRecoverPasswordEmail through getResult, and returns whatever
 * getResult produces to the caller.
 */
package app.user

class ForgetRecoverPasswordEmailCoroutine(
    private val repository: UserRepository,
    private val email: String,
    private val code: String
) {
    suspend operator fun invoke() = repository.remoteSource.getResult {
        repository.remoteSource.forgetRecoverPasswordEmail(email, code)
    }
}
