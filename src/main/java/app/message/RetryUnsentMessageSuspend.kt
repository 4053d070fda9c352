/*
 * Retries sending a stored message through safeApiCall. It passes the message's groupMessageId as
 * a string, its messageId, its own sessionId and the separate sessionId argument.
 */
package app.message

import gochat.thai.app.data.entity.realm.MessageContent
import app.message.remote.UnsentMessageContinuation

suspend fun retryUnsentMessageSuspend(
    repository: MessageRepository,
    content: MessageContent,
    sessionId: String
) = repository.remoteSource.safeApiCall(
    UnsentMessageContinuation(
        repository.remoteSource,
        content.groupMessageId.toString(),
        content.messageId,
        content.sessionId,
        sessionId,
    )
)
