/*
 * Sends an email login request; both strings reach the coroutine in constructor order, and
 * getResult wraps the outcome.
 */
package app.user

import user.remote.coroutines.LoginWithEmailCoroutine

class LoginWithEmailRequest(
        private val repository: UserRepository,
        private val first: String,
        private val second: String
) {
    suspend operator fun invoke() = repository.remoteSource.getResult { LoginWithEmailCoroutine(
            repository.remoteSource,
            first, second
    )() }
}
