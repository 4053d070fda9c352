/*
 * Starts a message search in the default realm and returns the LiveData that the
 * MessageSearchLoader2 transaction is given to publish a JumpSearchResult into.
 */
package app.message

import androidx.lifecycle.MutableLiveData
import app.chat.realm.MessageSearchLoader2
import app.chat.realm.JumpSearchResult
import gochat.thai.app.data.entity.realm.MessageContent

class SearchMessagesFn(
    private val repository: MessageRepository,
    private val sessionId: String,
    private val replyMessageId: String,
    private val fromTime: Long,
    private val keyword: String,
    private val limit: Long,
) : () -> MutableLiveData<JumpSearchResult> {
    override fun invoke(): MutableLiveData<JumpSearchResult> {
        val messageSender = repository.localSource.messageSender
        // Created first because the loader is handed this same instance to publish into.
        val liveData = LiveDataFactory.create<JumpSearchResult>(messageSender)
        // The session, reply id, start time, keyword and limit reach the loader unchanged; this
        // method only wires them up and runs the transaction.
        messageSender.executeTransaction(
            messageSender.getDefaultRealm(),
            true,
            MessageSearchLoader2(
                messageSender = messageSender,
                sessionId = sessionId,
                replyMessageId = replyMessageId,
                liveData = liveData,
                fromTime = fromTime,
                keyword = keyword,
                limit = limit,
            ),
            null,
        )
        return liveData
    }
}
