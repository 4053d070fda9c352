/*
 * Returns a LiveData that a MediaPageLoad fills for one session and media item, run asynchronously
 * on the default Realm with no completion callback. The caller receives the LiveData empty, and a
 * list arrives only after the transaction sets it.
 */
package app.message

import androidx.lifecycle.MutableLiveData
import app.chat.realm.MediaPageLoad
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.ResultMedia

class UploadMediaLiveData(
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

        // MediaPageLoad takes the same argument order as MediaQueryTransaction in
        // UpdateMediaMessageLiveData; only the transaction class differs, and time and replyId
        // must not be swapped.
        messageSender.executeAsync(
            messageSender.defaultRealm,
            MediaPageLoad(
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
