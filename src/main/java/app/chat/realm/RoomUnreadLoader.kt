package app.chat.realm

import androidx.lifecycle.MutableLiveData
import app.chat.UnReadMessage
import gochat.thai.app.data.entity.realm.MessageContent
import io.realm.Realm
import io.realm.Sort

/**
 * The first page a room opens on, posted as an [UnReadMessage]. With unread messages (the room's
 * first unread message is stored) the page runs from up to limit older messages through the first
 * unread one and up to limit newer ones, and shows the unread mark. Otherwise it is the newest
 * limit messages, loaded from the bottom up. Messages are oldest first, as the room shows them.
 */
class RoomUnreadLoader(
    private val repository: MessageRepository,
    private val sessionId: String,
    private val limit: Long,
    private val liveData: MutableLiveData<*>
) : Realm.Transaction {
    @Suppress("UNCHECKED_CAST")
    override fun execute(realm: Realm) {
        val room = RoomHelper.findRoomBySessionId(realm, sessionId, true)
        fun session() = realm.where(MessageContent::class.java).equalTo("sessionId", sessionId).equalTo("isDelete", false)
        val firstUnread = room?.takeIf { (it.unreadCount ?: 0) > 0 }?.firstMsgIdUnread
            ?.let { session().equalTo("messageId", it).findFirst() }
        val page = if (firstUnread != null) {
            val older = session().lessThan("messageTimeStamp", firstUnread.messageTimeStamp)
                .sort("messageTimeStamp", Sort.DESCENDING).limit(limit).findAll()
            val newer = session().greaterThan("messageTimeStamp", firstUnread.messageTimeStamp)
                .sort("messageTimeStamp", Sort.ASCENDING).limit(limit).findAll()
            older + firstUnread + newer
        } else {
            session().sort("messageTimeStamp", Sort.DESCENDING).limit(limit).findAll()
        }
        val messages = RoomHelper.prepareMessages(realm, room, page)
        val result = UnReadMessage(
            topUnRead = firstUnread?.let { realm.copyFromRealm(it) },
            lastUnRead = if (firstUnread != null) messages.lastOrNull() else null,
            messages = messages,
            isShowUnRead = firstUnread != null,
            isLoadBottomToTop = firstUnread == null
        )
        (liveData as MutableLiveData<Any?>).postValue(result)
    }
}
