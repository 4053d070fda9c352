/*
 * Looks up contacts by a QR code string, with the remote call passed to getResult.
 */
package app.data.contact

import app.contact.remote.searchContactsByQRCode

class SearchContactsByQrCodeCoroutine(private val repository: ContactsRepository,
                                      private val qrCode: String) {

    suspend operator fun invoke() = repository.remoteSource.getResult {
        repository.remoteSource.searchContactsByQRCode(qrCode) }
}
