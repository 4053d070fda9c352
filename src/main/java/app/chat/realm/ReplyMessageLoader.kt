package app.chat.realm

import androidx.lifecycle.MutableLiveData
import gochat.thai.app.data.entity.realm.MessageContent
import io.realm.Realm
import io.realm.Sort

/**
 * Loads the messages around one message of a session (the one a reply points to, to jump to it):
 * the message itself with up to limit older and limit newer ones, oldest first, as the room shows
 * them. An empty list is posted when the message is not stored.
 */
class ReplyMessageLoader(
    private val limit: Long,
    private val liveData: MutableLiveData<Any?>,
    private val repository: MessageRepository,
    private val sessionId: String,
    private val messageId: String
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val target = realm.where(MessageContent::class.java).equalTo("sessionId", sessionId)
            .equalTo("messageId", messageId).findFirst()
        if (target == null) {
            liveData.postValue(ArrayList<MessageContent>())
            return
        }
        val older = realm.where(MessageContent::class.java).equalTo("sessionId", sessionId)
            .lessThan("messageTimeStamp", target.messageTimeStamp)
            .sort("messageTimeStamp", Sort.DESCENDING).limit(limit).findAll()
        val newer = realm.where(MessageContent::class.java).equalTo("sessionId", sessionId)
            .greaterThan("messageTimeStamp", target.messageTimeStamp)
            .sort("messageTimeStamp", Sort.ASCENDING).limit(limit).findAll()
        val room = RoomHelper.findRoomBySessionId(realm, sessionId, true)
        liveData.postValue(RoomHelper.prepareMessages(realm, room, older + target + newer))
    }
}
