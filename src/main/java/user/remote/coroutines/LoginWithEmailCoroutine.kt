/*
 * Sends email and password to loginWithEmail, together with the FCM token read from UserInstance
 * each time invoke runs rather than at construction.
 */
package user.remote.coroutines

import gochat.thai.app.data.pref.UserInstance

class LoginWithEmailCoroutine constructor(
    private val repository: UserRemoteDataSource,
    private val email: String,
    private val password: String
) {
    suspend operator fun invoke() =
        repository.apiService.loginWithEmail(email, password, UserInstance.getInstance().getFcmToken())
}
