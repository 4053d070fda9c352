/*
 * Returns a LiveData of pinned messages for a session. A PinnedMessagesLoader, run through
 * executeTransaction on the default Realm, gets the ids and the LiveData to fill.
 */
package app.message

import androidx.lifecycle.MutableLiveData
import app.chat.realm.PinnedMessagesLoader
import gochat.thai.app.data.entity.realm.MessageContent

class PinMessagesLiveData(
    private val repository: MessageRepository,
    private val sessionId: String,
    private val messageIds: List<String>
) : Function0<Any> {
    override fun invoke(): Any {
        val localSource = repository.localSource
        val sessionId = this.sessionId
        val messageIds = this.messageIds
        val messageSender = localSource.messageSender

        val liveData: MutableLiveData<List<MessageContent>> = LiveDataFactory.create(messageSender)

        // An empty id list skips the transaction and posts an empty ArrayList, so observers still
        // receive a value.
        if (!messageIds.isEmpty()) {
            messageSender.executeTransaction(
                messageSender.defaultRealm,
                true,
                PinnedMessagesLoader(messageSender, sessionId, messageIds, liveData),
                null
            )
        } else {
            liveData.postValue(ArrayList())
        }

        return liveData
    }
}
