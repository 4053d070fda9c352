/*
 * Returns a new LiveData at once and starts an async RoomListTransaction2 on the default Realm,
 * handing it the message sender and that LiveData to fill.
 */
package room

import androidx.lifecycle.MutableLiveData
import app.data.contact.AppInitializer
import app.chat.realm.RoomListTransaction2

class GetRoomsLiveData(private val repository: RoomRepository) :
    () -> MutableLiveData<Any?> {
    override fun invoke() = AppInitializer.createLiveData<Any?>(repository.localSource.messageSender).also {
        repository.localSource.messageSender!!.executeAsync(
            repository.localSource.messageSender!!.getDefaultRealm(),
            RoomListTransaction2(repository.localSource.messageSender, it),
            null
        )
    }
}
