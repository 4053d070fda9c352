/*
 * Applies a server delete response locally: the given messages are removed from the session only
 * when the response reports success, otherwise nothing changes.
 */
package app.message

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.remote.model.Containers

class DeleteMessageResult(
    private val repository: MessageRepository,
    private val sessionId: String,
    private val messages: List<MessageContent>,
) {
    fun handle(response: Containers<*>) {
        if (response.isSuccess) {
            repository.deleteMessages(sessionId, messages)
        }
    }
}
