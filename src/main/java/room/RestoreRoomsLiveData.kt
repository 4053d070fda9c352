package room

import androidx.lifecycle.MutableLiveData
import app.data.contact.AppInitializer
import gochat.thai.app.data.entity.realm.Room
import app.chat.model.SaveSource
import app.chat.realm.RoomSyncTransaction2

class RestoreRoomsLiveData(private val repository: RoomRepository, private val rooms: List<Room>, private val restore: Boolean) :
    () -> MutableLiveData<Any?> {
    override fun invoke() = AppInitializer.createLiveData<Any?>(repository.localSource.messageSender).also {
        // Async room sync tagged SaveSource.RESTORE; the LiveData turns true when it is done and
        // is returned before the work finishes.
        repository.localSource.messageSender!!.executeAsync(
            repository.localSource.messageSender!!.getDefaultRealm(),
            RoomSyncTransaction2(rooms, repository.localSource.messageSender, restore, SaveSource.RESTORE), onSuccess = { it.postValue(true) })
    }
}
