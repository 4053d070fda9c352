/*
 * Returns a LiveData that a MediaResultQueryTransaction fills after executeAsync runs it on the
 * default Realm with the session id, time and the two flags. The LiveData comes back empty, and
 * observers see data only after the transaction sets it. No completion callback is passed.
 */
package app.message

import androidx.lifecycle.MutableLiveData
import app.chat.realm.MediaResultQueryTransaction
import gochat.thai.app.data.entity.realm.MessageContent

class LoadMessagesByRangeLiveData(
    private val repository: MessageRepository,
    private val sessionId: String,
    private val time: Long,
    private val isPinned: Boolean,
    private val isDelete: Boolean
) : Function0<Any> {
    override fun invoke(): Any {
        val localSource = repository.localSource
        val time = this.time
        val isPinned = this.isPinned
        val isDelete = this.isDelete
        val sessionId = this.sessionId
        val messageSender = localSource.messageSender

        val liveData: MutableLiveData<List<MessageContent>> = LiveDataFactory.create(messageSender)

        messageSender.executeAsync(
            messageSender.defaultRealm,
            MediaResultQueryTransaction(messageSender, sessionId, isPinned, isDelete, time, liveData),
            null
        )

        return liveData
    }
}
