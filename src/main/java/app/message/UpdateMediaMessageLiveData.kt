/*
 * Returns a LiveData that a MediaQueryTransaction fills for one session and media item, run
 * asynchronously on the default Realm with no completion callback. The caller gets the LiveData
 * back empty and sees a list only once the transaction sets it.
 */
package app.message

import androidx.lifecycle.MutableLiveData
import app.chat.realm.MediaQueryTransaction
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.ResultMedia

class UpdateMediaMessageLiveData(
    private val repository: MessageRepository,
    private val sessionId: String,
    private val media: ResultMedia,
    private val isPinned: Boolean,
    private val time: Long,
    private val isDelete: Boolean,
    private val replyId: Long
) : Function0<Any> {
    override fun invoke(): Any {
        val localSource = repository.localSource
        val isPinned = this.isPinned
        val time = this.time
        val isDelete = this.isDelete
        val replyId = this.replyId
        val sessionId = this.sessionId
        val media = this.media
        val messageSender = localSource.messageSender

        val data: MutableLiveData<List<MessageContent>> = LiveDataFactory.create(messageSender)

        // The arguments follow the constructor's own order after messageSender. time and replyId
        // are both Long, so swapping them here would compile silently.
        messageSender.executeAsync(
            messageSender.defaultRealm,
            MediaQueryTransaction(
                messageSender,
                sessionId,
                media,
                isPinned,
                time,
                isDelete,
                replyId,
                data
            ),
            null
        )

        return data
    }
}
