package app.chat.realm

import androidx.lifecycle.MutableLiveData
import gochat.thai.app.data.entity.realm.MessageContent
import io.realm.Case
import io.realm.Realm
import io.realm.Sort

/**
 * What the room shows when the user opens a search hit: the hit's id, the page around it (up to
 * limit older and limit newer messages, oldest first), the next page of matches for keyword older
 * than fromTime (newest first), and the hit's time (fromTime when the hit is not stored).
 */
class JumpSearchResult(
    val messageId: String,
    val centerMessages: List<MessageContent>,
    val allMessages: List<MessageContent>,
    val index: Long
)

/** Loads the [JumpSearchResult] of the hit replyMessageId of a keyword search in a room. */
class MessageSearchLoader2(
    private val messageSender: MessageRepository,
    private val sessionId: String,
    private val replyMessageId: String,
    private val liveData: MutableLiveData<JumpSearchResult>,
    private val fromTime: Long,
    private val keyword: String,
    private val limit: Long
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        fun session() = realm.where(MessageContent::class.java).equalTo("sessionId", sessionId)
        val hit = session().equalTo("messageId", replyMessageId).findFirst()
        val center = if (hit == null) ArrayList() else {
            val older = session().lessThan("messageTimeStamp", hit.messageTimeStamp)
                .sort("messageTimeStamp", Sort.DESCENDING).limit(limit).findAll()
            val newer = session().greaterThan("messageTimeStamp", hit.messageTimeStamp)
                .sort("messageTimeStamp", Sort.ASCENDING).limit(limit).findAll()
            val room = RoomHelper.findRoomBySessionId(realm, sessionId, true)
            RoomHelper.prepareMessages(realm, room, older + hit + newer)
        }
        val nextMatches = session().contains("content", keyword, Case.INSENSITIVE)
            .lessThan("messageTimeStamp", fromTime)
            .sort("messageTimeStamp", Sort.DESCENDING).limit(limit).findAll()
        liveData.postValue(
            JumpSearchResult(replyMessageId, center, realm.copyFromRealm(nextMatches), hit?.messageTimeStamp ?: fromTime)
        )
    }
}
