/*
 * Sends one address to the remote side: invoke builds the coroutine call and hands it to
 * getResult, whose result it returns.
 */
package app.user

import gochat.thai.app.data.entity.realm.GeneralAddress
import user.remote.coroutines.AddGeneralAddressCoroutine

class AddGeneralAddressRequest(
        private val repository: UserRepository,
        private val address: GeneralAddress
) {
    suspend operator fun invoke() =
        repository.remoteSource.getResult { AddGeneralAddressCoroutine(repository.remoteSource, address)() }
}
