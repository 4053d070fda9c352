/*
 * Creates a LiveData and runs an UnreadCountLoader transaction on the default Realm with it,
 * returning the LiveData to the caller.
 */
package room

import androidx.lifecycle.MutableLiveData
import app.data.contact.AppInitializer
import io.realm.Realm
import app.chat.realm.UnreadCountLoader

class GetAllRoomsLiveData(private val repository: RoomRepository) :
    () -> MutableLiveData<Any?> {
    override fun invoke() = AppInitializer.createLiveData<Any?>(repository.localSource.messageSender).also {
        // The !! throws if the local source has no message sender.
        repository.localSource.messageSender!!.executeTransaction(
            Realm.getDefaultInstance(), false, UnreadCountLoader(
                it
            ), null
        )
    }
}
