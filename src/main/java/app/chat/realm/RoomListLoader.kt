package app.chat.realm

import androidx.lifecycle.MutableLiveData
import gochat.thai.app.data.entity.realm.Room
import io.realm.Realm
import io.realm.Sort

/**
 * The rooms the user sees (shown and not hidden), the most recent first, detached and with their
 * chat user's info filled in.
 */
class RoomListLoader(private val liveData: MutableLiveData<List<Room>>) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val rooms = realm.where(Room::class.java).notEqualTo("isHidden", true).equalTo("isShow", true)
            .sort("showTime", Sort.DESCENDING).findAll()
        val detached = realm.copyFromRealm(rooms)
        detached.forEach { RoomHelper.updateChatUserInfo(realm, it) }
        liveData.postValue(detached)
    }
}
