/*
 * Saves a fetched MessageGroup container alongside the given reply messages in the local Realm
 * store, then reports completion through onComplete.
 */
package app.message

import app.chat.realm.ReplyCompleteCallback
import app.chat.realm.ReplyMessagesSaver
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.remote.model.Containers
import app.chat.MessageGroup

class ReplyMessageIdFetch(private val repository: MessageRepository, private val replyMessages: List<MessageContent>, private val onComplete: (List<MessageContent>) -> Unit) {
    suspend operator fun invoke(receiver: Containers<MessageGroup>) {
        // When the container has no data, nothing is saved and onComplete is not called.
        receiver.data?.let {
            val database = repository.localSource.messageSender

            // The save runs asynchronously on the sender's Realm, and ReplyCompleteCallback
            // receives the reply messages together with onComplete.
            database.executeAsync(database.getRealm(), ReplyMessagesSaver(database, it, replyMessages), ReplyCompleteCallback(replyMessages, onComplete))
        }
    }
}
