package app.chat.realm

import androidx.lifecycle.MutableLiveData
import gochat.thai.app.data.entity.realm.MessageContent
import io.realm.Realm

/**
 * The stored messages of a room that are pinned (their ids in messageIds), oldest first as the
 * room shows them. Ids not stored yet, and messages deleted here, are left out (as in the room's own list).
 */
class PinnedMessagesLoader(
    private val repository: MessageRepository,
    private val sessionId: String,
    private val messageIds: List<String>,
    private val liveData: MutableLiveData<List<MessageContent>>
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val messages = realm.where(MessageContent::class.java).equalTo("sessionId", sessionId).equalTo("isDelete", false)
            .`in`("messageId", messageIds.toTypedArray()).findAll()
        val room = RoomHelper.findRoomBySessionId(realm, sessionId, true)
        liveData.postValue(RoomHelper.prepareMessages(realm, room, messages))
    }
}
