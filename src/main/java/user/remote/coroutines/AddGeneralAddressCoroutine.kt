/*
 * Holds one address and sends it through UserRemoteDataSource.addGeneralAddress when the object is
 * invoked from a coroutine.
 */
package user.remote.coroutines

import gochat.thai.app.data.entity.realm.GeneralAddress
/** Adds the address (`profile/general/address/add`). */
class AddGeneralAddressCoroutine(
    private val repository: UserRemoteDataSource,
    private val address: GeneralAddress
) {
    suspend operator fun invoke() = repository.addGeneralAddress(address)
}
