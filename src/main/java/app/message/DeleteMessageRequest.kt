package app.message

import app.message.remote.DeleteMessageContinuation
import gochat.thai.app.data.remote.model.MessageEventBody

class DeleteMessageRequest(
    private val repository: MessageRepository,
    private val messageEvent: MessageEventBody,
) {
    /**
     * Sends messageEvent through DeleteMessageContinuation and returns the untyped result, which
     * may be null.
     */
    suspend fun request(): Any? {
        return repository.remoteSource.execute(
            DeleteMessageContinuation(
                repository.remoteSource,
                messageEvent,
            ),
        )
    }
}
