/*
 * Builds a LiveData for a GroupListResult tied to an optional room id, and hands it to a
 * PendingCountTransaction run on the default Realm through the local store's message sender.
 */
package group

import app.data.contact.AppInitializer
import gochat.thai.app.data.entity.realm.Room
import app.chat.realm.PendingCountTransaction
import app.contacts.group.GroupListResult

class RoomIdLiveDataLambda(
    private val repository: GroupRepository,
    private val roomId: Long?
) {
    companion object {
        fun create(repository: GroupRepository, roomId: Long?) = RoomIdLiveDataLambda(
            repository,
            roomId
        )
    }

    operator fun invoke() = with(repository.localStore.messageSender!!) {
        val liveData = AppInitializer.createLiveData<GroupListResult?>(this)
        // The live data is returned right away; its value can only come from the transaction,
        // which gets the sender, the possibly null room id and the live data.
        executeAsync(getDefaultRealm(), PendingCountTransaction(this, roomId, liveData), null)
        liveData
    }
}
