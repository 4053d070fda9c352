/*
 * Returns a new LiveData at once and starts an async RoomsByUserIdsTransaction on the default
 * Realm, handing it the given user ids and that LiveData to fill.
 */
package room

import androidx.lifecycle.MutableLiveData
import app.data.contact.AppInitializer
import app.chat.realm.RoomsByUserIdsTransaction

class GetRoomsByUserIdsLiveData(val repository: RoomRepository, private val userIds: List<String>) :
    () -> MutableLiveData<Any?> {
    override fun invoke() = AppInitializer.createLiveData<Any?>(repository.localSource.messageSender).also {
        repository.localSource.messageSender!!.executeAsync(
            repository.localSource.messageSender!!.getDefaultRealm(),
            RoomsByUserIdsTransaction(userIds, it),
            null
        )
    }
}
