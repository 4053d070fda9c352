/*
 * Sends a sync request of the given type through safeApiCall. The continuation takes type first
 * and groupId last, after content, unlike this function's parameter order.
 */
package app.message

import app.message.remote.SyncMessageContinuation
import message.SyncType

suspend fun syncMessageSuspend(
    repository: MessageRepository,
    sessionId: String,
    messageId: String,
    groupId: String,
    content: String,
    type: SyncType
) = repository.remoteSource.safeApiCall(
    SyncMessageContinuation(
        repository.remoteSource,
        type,
        sessionId,
        messageId,
        content,
        groupId,
    )
)
