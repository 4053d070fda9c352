package realmdao

import app.chat.realm.RoomHelper
import gochat.thai.app.data.entity.realm.Room
import io.realm.Realm

/**
 * Marks the stored room of [sessionId] as read on this device: no unread count and no
 * marked-as-unread flag (the chat list then shows it read). A room not stored is left alone.
 */
class ClearUnreadTransaction(private val dao: RoomHelper, private val sessionId: String) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val room = realm.where(Room::class.java).equalTo("sessionId", sessionId).findFirst() ?: return
        room.unreadCount = 0
        room.isMarkAsUnread = false
    }
}
