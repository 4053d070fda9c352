/*
 * Returns a LiveData that a MediaMessagesLoader fills for one session and media item, run
 * asynchronously on the default Realm. The LiveData is returned empty before the loader runs, and
 * no completion callback is passed.
 */
package app.message

import androidx.lifecycle.MutableLiveData
import app.chat.realm.MediaMessagesLoader
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.ResultMedia

class SendMediaMessageLiveData(
    private val repository: MessageRepository,
    private val sessionId: String,
    private val media: ResultMedia,
    private val isPinned: Boolean,
    private val time: Long,
    private val isForwarded: Boolean,
    private val replyId: Long,
    private val isDelete: Boolean
) : Function0<Any> {
    override fun invoke(): Any {
        val localSource = repository.localSource
        val isPinned = this.isPinned
        val time = this.time
        val isForwarded = this.isForwarded
        val replyId = this.replyId
        val isDelete = this.isDelete
        val sessionId = this.sessionId
        val media = this.media
        val messageSender = localSource.messageSender

        val data: MutableLiveData<List<MessageContent>> = LiveDataFactory.create(messageSender)

        // MediaMessagesLoader takes its arguments by position in an order unlike this
        // constructor's (isPinned, time, isForwarded, media, replyId, isDelete). Swapping two of
        // the Booleans, or time and replyId, would still compile.
        messageSender.executeAsync(
            messageSender.defaultRealm,
            MediaMessagesLoader(
                messageSender,
                sessionId,
                isPinned,
                time,
                isForwarded,
                media,
                replyId,
                isDelete,
                data
            ),
            null
        )

        return data
    }
}
