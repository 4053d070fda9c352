package app.chat.realm

import androidx.lifecycle.MutableLiveData
import gochat.thai.app.data.entity.realm.MessageContent
import io.realm.Case
import io.realm.Realm
import io.realm.Sort

/**
 * The next page of a keyword search in a room: up to limit matching messages older than
 * beforeTime (the last message of the previous page), newest first, posted as a
 * [MessageSearchResult] whose total counts every match of the room.
 */
class MessageSearchLoader(
    private val repository: MessageRepository,
    private val sessionId: String,
    private val keyword: String,
    private val beforeTime: Long,
    private val limit: Long,
    private val liveData: MutableLiveData<Any?>
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val total = realm.where(MessageContent::class.java).equalTo("sessionId", sessionId)
            .contains("content", keyword, Case.INSENSITIVE).count()
        val page = realm.where(MessageContent::class.java).equalTo("sessionId", sessionId)
            .contains("content", keyword, Case.INSENSITIVE)
            .lessThan("messageTimeStamp", beforeTime)
            .sort("messageTimeStamp", Sort.DESCENDING).limit(limit).findAll()
        liveData.postValue(MessageSearchResult(total, realm.copyFromRealm(page)))
    }
}
