/*
 * Sends a QR code scan request through getResult; invoke passes second before first, reversing the
 * constructor's order.
 */
package app.user

import user.remote.coroutines.AuthQrCodeScanCoroutine

class AuthQrCodeScanRequest(
        private val repository: UserRepository,
        private val first: String,
        private val second: String
) {
    suspend operator fun invoke() =
            repository.remoteSource.getResult { AuthQrCodeScanCoroutine(
                    repository.remoteSource,
                    second, first
            )() }
}
