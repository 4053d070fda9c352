/*
 * Writes a friend-list response to local storage by syncing its users into the user store.
 */
package app.data.contact

import app.contact.local.ContactLocalDataSource
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.remote.model.Containers

class AllFriendResultCoroutine(private val repository: ContactsRepository) {

    suspend operator fun invoke(response: Containers<*>) {
        // Any item that is not a User is dropped, and null data skips the sync.
        val dataItem = (response.data as List<*>?)?.filterIsInstance<User>()
        if (dataItem != null) ContactLocalDataSource.syncContacts(repository.userStore, users = dataItem)
    }
}
