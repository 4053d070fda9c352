/*
 * Acts as a request's failure handler: whatever Resource it receives, it marks the message FAIL
 * and saves it locally. It then posts a MessageUpdateEvent for the message's session after the
 * save, so listeners that read the store find FAIL.
 */
package app.message

import enums.MessageStatus
import app.event.EventBus
import app.event.MessageUpdateEvent
import gochat.thai.app.data.entity.realm.MessageContent
import app.network.interceptor.Resource

class MarkMessageFailed(
    private val content: MessageContent,
    private val repository: MessageRepository
) : Function1<Resource<*>, Unit> {
    override fun invoke(it: Resource<*>) {
        content.status = MessageStatus.FAIL
        repository.localSource.saveMessage(content, false)
        EventBus.post(MessageUpdateEvent(content.sessionId, mutableListOf(content)))
    }
}
