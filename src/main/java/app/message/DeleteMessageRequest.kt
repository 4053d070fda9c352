/*
 * Asks the remote source to delete one message event and returns the Resource wrapping a container
 * of message events.
 */
package app.message

import app.message.remote.DeleteMessageContinuation
import gochat.thai.app.data.remote.model.MessageEventBody
import gochat.thai.app.data.remote.model.Containers
import app.network.interceptor.Resource

class DeleteMessageRequest(
    private val repository: MessageRepository,
    private val messageEvent: MessageEventBody,
) {
    suspend fun request(): Resource<Containers<MessageEventBody>> {
        // The same remoteSource both runs the continuation and is handed into it.
        return repository.remoteSource.execute(
            DeleteMessageContinuation(
                repository.remoteSource,
                messageEvent,
            ),
        )
    }
}
