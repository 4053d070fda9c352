/*
 * Sends the GeneralAddress fixed at construction to the remote edit call through
 * remoteSource.getResult and returns that call's result.
 */
package app.user

import gochat.thai.app.data.entity.realm.GeneralAddress
import user.remote.coroutines.EditGeneralAddressCoroutine

class EditGeneralAddressContinuation(private val repository: UserRepository, private val address: GeneralAddress) {
    suspend operator fun invoke() =
        repository.remoteSource.getResult { EditGeneralAddressCoroutine(repository.remoteSource,address)() }
}
