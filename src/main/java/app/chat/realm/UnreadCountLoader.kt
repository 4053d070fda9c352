package app.chat.realm

import androidx.lifecycle.MutableLiveData
import gochat.thai.app.data.entity.realm.Room
import io.realm.Realm

/**
 * The number of unread messages over the rooms the user sees (not hidden), for the chats tab. A
 * room marked as unread without a count counts once.
 */
class UnreadCountLoader(private val liveData: MutableLiveData<Any?>) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val rooms = realm.where(Room::class.java).notEqualTo("isHidden", true).findAll()
        val total = rooms.sumOf { room ->
            val count = room.unreadCount ?: 0
            if (count == 0 && room.isMarkAsUnread == true) 1 else count
        }
        liveData.postValue(total)
    }
}
