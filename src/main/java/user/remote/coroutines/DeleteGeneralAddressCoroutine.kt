/*
 * Holds one address id and passes it to the repository's delete call when the object is invoked.
 */
package user.remote.coroutines

/** Deletes an address (`profile/general/address/delete`). */
class DeleteGeneralAddressCoroutine(
    private val repository: UserRemoteDataSource,
    private val addressId: String
) {
    suspend operator fun invoke() = repository.deleteGeneralAddress(addressId)
}
