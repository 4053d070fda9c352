/*
 * Copies the user inside a returned DataUser into the local user store, and does nothing when the
 * data is null.
 */
package app.data.contact

import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser

class SendAllowAddingMobileResultCoroutine(private val repository: ContactsRepository) {

    suspend operator fun invoke(response: Containers<*>) {
        // Non-null data of any other type fails this cast.
        val data: DataUser? = response.data as DataUser?
        if (data != null) app.contact.local.ContactLocalDataSource.updateUser(repository.userStore, user = data.user)
    }
}
