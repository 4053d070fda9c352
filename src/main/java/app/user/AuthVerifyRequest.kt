/*
 * Sends an auth verification through getResult, reordering arguments like the QR verify request:
 * fourth, remote source, second, first, third.
 */
package app.user

import user.remote.coroutines.AuthVerifyCoroutine

class AuthVerifyRequest(
        private val repository: UserRepository,
        private val first: String,
        private val second: String,
        private val third: String,
        private val fourth: String
) {
    suspend operator fun invoke() = repository.remoteSource.getResult { AuthVerifyCoroutine(
            fourth,
            repository.remoteSource,
            second, first,
            third
    )() }
}
