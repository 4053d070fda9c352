/*
 * Builds a LiveData for a GroupListResult for one Room, and passes it to a PendingPermissionCount
 * run on the default Realm through the local store's message sender.
 */
package group

import androidx.lifecycle.LiveData
import app.data.contact.AppInitializer
import gochat.thai.app.data.entity.realm.Room
import app.chat.realm.PendingPermissionCount
import app.contacts.group.GroupListResult

class RoomLiveDataLambda(private val repository: GroupRepository, private val room: Room) {
    companion object {
        fun create(repository: GroupRepository, room: Room) = RoomLiveDataLambda(repository, room)
    }

    /**
     * The !! throws NullPointerException if the local store has no message sender.
     */
    operator fun invoke(): LiveData<GroupListResult?> = with(repository.localStore.messageSender!!) {
        val liveData = AppInitializer.createLiveData<GroupListResult?>(this)
        // The live data goes back at once; any value it gets comes from the PendingPermissionCount
        // that holds it.
        executeAsync(getDefaultRealm(), PendingPermissionCount(this, room, liveData), null)
        return liveData
    }
}
