@file:Suppress("UNCHECKED_CAST")

package messagerepo

import androidx.lifecycle.LiveData
import app.message.LoadMessagesSinceLiveData
import app.message.MessageRepository

/**
 * The room's opening page from the local store (an UnReadMessage, see RoomUnreadLoader): with
 * unread messages it carries the last of them (lastUnRead). [withUnread] is the view model's
 * flag for the unread mark; the loader always includes it.
 */
class LastUnreadQuery(
    private val repository: MessageRepository,
    private val sessionId: String,
    private val withUnread: Boolean,
) : () -> LiveData<Any?> {
    override fun invoke(): LiveData<Any?> =
        LoadMessagesSinceLiveData(repository, sessionId, 30L)() as LiveData<Any?>
}
