package app.data.contact

import gochat.thai.app.data.remote.model.Containers

class AllFriendResultCoroutine(private val repository: ContactsRepository) {

    suspend operator fun invoke(response: Containers) {
        // Unchecked cast: elements aren't verified. Null data leaves contacts unsynced.
        val dataItem = response.data as List<DataFriendObject?>?
        if (dataItem != null) repository.userStore.syncContacts(friends = dataItem)
    }
}
