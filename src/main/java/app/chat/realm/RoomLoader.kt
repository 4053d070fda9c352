package app.chat.realm

import androidx.lifecycle.MutableLiveData
import io.realm.Realm

/** Posts a detached copy of the room of [sessionId], or null when there is none. */
class RoomLoader(private val sessionId: String, private val liveData: MutableLiveData<Any?>) : Realm.Transaction {
    override fun execute(realm: Realm) {
        liveData.postValue(RoomHelper.findRoomBySessionId(realm, sessionId, true))
    }
}
