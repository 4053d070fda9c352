/*
 * Runs the remote deletion of the address with the id fixed at construction inside
 * remoteSource.getResult, returning its result.
 */
package app.user

import user.remote.coroutines.DeleteGeneralAddressCoroutine

class DeleteGeneralAddressContinuation(private val repository: UserRepository,private val addressId : String) {
    suspend operator fun invoke() =
        repository.remoteSource.getResult { DeleteGeneralAddressCoroutine(repository.remoteSource,addressId)() }
}
