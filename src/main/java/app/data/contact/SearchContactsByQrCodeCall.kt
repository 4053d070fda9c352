/*
 * Runs one remote QR-code search through the remote source's getResult wrapper, so calling this
 * suspending function returns that search's Resource rather than the raw response.
 */
package app.data.contact

import app.contact.remote.searchContactsByQRCode
import app.network.interceptor.Resource
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataFriend

/** Looks up the friend a scanned QR code names. */
class SearchContactsByQrCodeCall(
    private val repository: ContactsRepository,
    private val qrCode: String,
) : suspend () -> Resource<Containers<DataFriend>> {
    override suspend fun invoke(): Resource<Containers<DataFriend>> =
        repository.remoteSource.getResult { repository.remoteSource.searchContactsByQRCode(qrCode) }
}
