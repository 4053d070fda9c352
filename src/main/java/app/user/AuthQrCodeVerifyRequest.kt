/*
 * Verifies a QR code through getResult; the coroutine takes fourth, then the remote source, then
 * second, first and third, so positions differ from the constructor's.
 */
package app.user

import user.remote.coroutines.AuthQrCodeVerifyCoroutine

class AuthQrCodeVerifyRequest(
        private val repository: UserRepository,
        private val first: String,
        private val second: String,
        private val third: String,
        private val fourth: String
) {
    suspend operator fun invoke() = repository.remoteSource.getResult { AuthQrCodeVerifyCoroutine(
            fourth,
            repository.remoteSource,
            second, first,
            third
    )() }
}
