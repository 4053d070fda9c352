/*
 * Provides the room for one session id as LiveData; a RoomLiveFetch fills the holder, which may
 * hold null.
 */
package room

import androidx.lifecycle.MutableLiveData
import app.chat.realm.RoomLiveFetch
import gochat.thai.app.data.entity.realm.Room
import app.message.LiveDataFactory

class SessionRoomLiveDataProvider(
    val repository: RoomRepository,
    val sessionId: String
) : () -> MutableLiveData<Room?> {

    override fun invoke(): MutableLiveData<Room?> {
        val realmManager = repository.localSource.realmManager
        val data: MutableLiveData<Room?> = LiveDataFactory.create(realmManager)
        realmManager.query(realmManager.getRealm(), RoomLiveFetch(sessionId, data), null)
        return data
    }
}
