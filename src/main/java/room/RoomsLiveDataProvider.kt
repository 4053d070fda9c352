/*
 * Provides the room list as LiveData by running a RoomListLoader through the realm manager's
 * transaction call and returning the holder that loader fills.
 */
package room

import androidx.lifecycle.MutableLiveData
import app.chat.realm.RoomListLoader
import gochat.thai.app.data.entity.realm.Room
import app.message.LiveDataFactory

class RoomsLiveDataProvider(
    val repository: RoomRepository
) : () -> MutableLiveData<List<Room>> {

    override fun invoke(): MutableLiveData<List<Room>> {
        val realmManager = repository.localSource.realmManager
        val data: MutableLiveData<List<Room>> = LiveDataFactory.create(realmManager)
        realmManager.transaction(realmManager.getRealm(), true, RoomListLoader(data), null)
        return data
    }
}
