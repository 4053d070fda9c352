/*
 * Creates a LiveData of messages and hands it to a MediaPageTransaction, which
 * messageSender.executeAsync runs on the default Realm. invoke returns the LiveData at once and
 * still empty. Any list reaches observers only when the transaction sets it, so callers must
 * observe the LiveData rather than read its value right after the call.
 */
package app.message

import androidx.lifecycle.MutableLiveData
import app.chat.realm.MediaPageTransaction
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.ResultMedia

class ForwardMediaLiveData(
    private val repository: MessageRepository,
    private val sessionId: String,
    private val media: ResultMedia,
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
        val media = this.media
        val messageSender = localSource.messageSender

        val liveData: MutableLiveData<List<MessageContent>> = LiveDataFactory.create(messageSender)

        // The third argument is the completion-callback slot (PinMessageIdCallbackSuspend fills
        // it), and no callback is given here.
        messageSender.executeAsync(
            messageSender.defaultRealm,
            MediaPageTransaction(
                messageSender,
                sessionId,
                isPinned,
                isDelete,
                media,
                time,
                liveData
            ),
            null
        )

        return liveData
    }
}
