/*
 * Loads a session's messages through RoomMessagesLoader2, which executeTransaction runs on the
 * default Realm. invoke returns the LiveData that the loader is given to fill.
 */
package app.message

import androidx.lifecycle.MutableLiveData
import app.chat.realm.RoomMessagesLoader2
import gochat.thai.app.data.entity.realm.MessageContent

class SendMessageLiveData(
    private val repository: MessageRepository,
    private val sessionId: String,
    private val time: Long,
    private val isPinned: Boolean,
    private val isForwarded: Boolean,
    private val replyId: Long,
) : Function0<Any> {
    override fun invoke(): Any {
        val localSource = repository.localSource
        val isPinned = this.isPinned
        val isForwarded = this.isForwarded
        val replyId = this.replyId
        val time = this.time
        val sessionId = this.sessionId
        val messageSender = localSource.messageSender

        val messages: MutableLiveData<List<MessageContent>> = LiveDataFactory.create(messageSender)
        // The loader takes time, isPinned, replyId and isForwarded in that order, not the
        // constructor's. Swapping the Boolean pair or the Long pair here would compile without
        // error.
        messageSender.executeTransaction(messageSender.defaultRealm, true, RoomMessagesLoader2(messageSender, sessionId, time, isPinned, replyId, isForwarded, messages), null)

        return messages
    }
}
