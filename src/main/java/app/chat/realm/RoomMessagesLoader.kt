package app.chat.realm

import androidx.lifecycle.MutableLiveData
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.PeriodTime
import io.realm.Realm
import io.realm.Sort

/**
 * The page of a room below (newer than) a message: up to limit messages after afterTime, oldest
 * first as the room shows them, deleted ones left out (as on the room's first page). With a period, only the messages inside its bounds count.
 */
class RoomMessagesLoader(
    private val repository: MessageRepository,
    private val sessionId: String,
    private val afterTime: Long,
    private val limit: Long,
    private val period: PeriodTime?,
    private val liveData: MutableLiveData<Any?>
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val query = realm.where(MessageContent::class.java).equalTo("sessionId", sessionId)
            .equalTo("isDelete", false).greaterThan("messageTimeStamp", afterTime)
        period?.let { query.between("messageTimeStamp", minOf(it.above, it.below), maxOf(it.above, it.below)) }
        val messages = query.sort("messageTimeStamp", Sort.ASCENDING).limit(limit).findAll()
        val room = RoomHelper.findRoomBySessionId(realm, sessionId, true)
        liveData.postValue(RoomHelper.prepareMessages(realm, room, messages))
    }
}
