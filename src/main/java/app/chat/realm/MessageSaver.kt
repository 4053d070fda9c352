package app.chat.realm

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.pref.UserInstance
import io.realm.Realm

/**
 * Writes one message of the user (a new outgoing one, or one whose state changed, such as a failed
 * send) and makes it the last message of its room. With dismissNoti the room's notification is
 * cleared, since the user is writing in it.
 */
class MessageSaver(
    private val message: MessageContent,
    private val repository: MessageRepository,
    private val dismissNoti: Boolean
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.insertOrUpdate(message)
        if (dismissNoti) UserInstance.instance.clearBadge(message.sessionId)
        val room = RoomHelper.findRoomBySessionId(realm, message.sessionId, false) ?: return
        val stored = realm.where(MessageContent::class.java).equalTo("referenceKey", message.referenceKey).findFirst()
        RoomHelper.updateLastMessage(repository, realm, room, stored ?: message, save = true)
    }
}
