/*
 * Wraps the email and new password in a DataEmailNewPassword body and sends it to the email
 * password-recovery call on invoke.
 */
package user.remote.coroutines

import gochat.thai.app.data.remote.model.DataEmailNewPassword

class ForgetRecoverPasswordEmailCoroutine constructor(
    private val repository: UserRemoteDataSource,
    private val email: String,
    private val password: String
) {
    suspend operator fun invoke() =
        repository.apiService.forgetRecoverPasswordEmail(DataEmailNewPassword(email, password))
}
