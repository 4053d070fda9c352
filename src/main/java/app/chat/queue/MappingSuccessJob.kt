/*
 * Runs as the last step of mapping a batch on the main dispatcher. It starts a destruct timer for
 * each message that has a disappear time, runs MessageSyncUtils.processMessages on the batch, and
 * then reports the batch to the mapping callback.
 */
package app.chat.queue

import app.message.paging.DestructTimerManager
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.message.IMessageMapping
import unnamed.MessageSyncUtils

internal class MappingSuccessJob(
    private val messages: List<MessageContent>,
    private val manager: MessageMappingManager,
    private val sessionId: String,
    private val mapping: IMessageMapping
) {
    fun execute() {
        for (msg in messages) {
            if (msg.disappearTime != null) {
                DestructTimerManager.setTimer(msg)
            }
        }
        MessageSyncUtils.processMessages(manager.context, sessionId, messages)
        mapping.onMappingSuccess(messages)
    }
}
