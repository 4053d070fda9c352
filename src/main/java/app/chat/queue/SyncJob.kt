/*
 * Wraps a call to MessageMappingManager.syncMessages so that reply loading runs as its own
 * coroutine in the manager's IO scope. The full list and the unresolved subset pass through
 * unchanged.
 */
package app.chat.queue

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.message.IMessageMapping

internal class SyncJob(
    private val manager: MessageMappingManager,
    private val sessionId: String,
    private val messages: MutableList<MessageContent>,
    private val newMessages: List<MessageContent>,
    private val mapping: IMessageMapping
) {
    suspend fun execute() {
        MessageMappingManager.syncMessages(manager, sessionId, messages, newMessages, mapping)
    }
}
