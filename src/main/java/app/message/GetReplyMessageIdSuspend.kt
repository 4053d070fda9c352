/*
 * Runs the same batch lookup as getPinMessageIdSuspend but sends each message's replyMessageId,
 * one per message in list order, with duplicates kept.
 */
package app.message

import gochat.thai.app.data.entity.realm.MessageContent
import app.message.remote.GetBatchMessageIdContinuation

suspend fun getReplyMessageIdSuspend(
    repository: MessageRepository,
    sessionId: String,
    messages: List<MessageContent>
) = repository.remoteSource.safeApiCall(
    GetBatchMessageIdContinuation(
        repository.remoteSource,
        sessionId,
        messages.map { it.replyMessageId },
    )
)
