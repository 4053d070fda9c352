/*
 * Holds a GeneralAddress and, when the instance is called like a function, sends it to the
 * repository API service's editGeneralAddress call.
 */
package user.remote.coroutines

import gochat.thai.app.data.entity.realm.GeneralAddress

class EditGeneralAddressCoroutine constructor(
    private val repository: UserRemoteDataSource,
    private val address: GeneralAddress
) {
    suspend operator fun invoke() = repository.apiService.editGeneralAddress(address)
}
