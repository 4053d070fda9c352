/*
 * Asks the remote source for a new QR code; the coroutine takes only the remote source.
 */
package app.user

import user.remote.coroutines.GenerateNewQRCodeCoroutine

class GenerateNewQrCodeRequest(
        private val repository: UserRepository
) {
    suspend operator fun invoke() =
        repository.remoteSource.getResult(
            { GenerateNewQRCodeCoroutine(
                repository.remoteSource
            )() }
        )
}
