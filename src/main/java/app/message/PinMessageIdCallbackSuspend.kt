/*
 * Stores a fetched pinned-message group through SyncPinMessagesTransaction, run asynchronously on
 * the default Realm. The group and onComplete go to SyncPinCompleteCallback for when the
 * transaction ends.
 */
package app.message

import app.chat.realm.SyncPinCompleteCallback
import app.chat.realm.SyncPinMessagesTransaction
import app.chat.MessageGroup
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.remote.model.Containers

suspend fun pinMessageIdCallbackSuspend(
    repository: MessageRepository,
    result: Containers<MessageGroup>,
    onComplete: (List<MessageContent>) -> Unit
) {
    // Null data starts no transaction, so onComplete is never called in that case.
    result.data?.let {
        val localSource = repository.localSource
        val messageSender = localSource.messageSender

        messageSender.executeAsync(
            messageSender.defaultRealm,
            SyncPinMessagesTransaction(it, messageSender),
            SyncPinCompleteCallback(it, onComplete)
        )
    }
}
