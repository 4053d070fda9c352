package chatroom

import androidx.lifecycle.MutableLiveData
import app.chat.realm.RoomRepository

/** The holder a room lookup of the room repository posts its result into. */
object RoomLiveDataHelper {
    @JvmStatic
    fun create(repository: RoomRepository): MutableLiveData<Any?> = MutableLiveData()
}
