/*
 * Fetches the batch message-id lookup for the given ids in one session through safeApiCall,
 * returning safeApiCall's result.
 */
package app.message

import app.message.remote.GetBatchMessageIdContinuation

suspend fun getPinMessageIdSuspend(
    repository: MessageRepository,
    sessionId: String,
    messageIds: List<String>
) = repository.remoteSource.safeApiCall(
    GetBatchMessageIdContinuation(
        repository.remoteSource,
        sessionId,
        messageIds,
    )
)
