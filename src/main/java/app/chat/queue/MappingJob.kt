/*
 * Saves a batch of messages for a session and waits for the repository's LiveData to post once. It
 * then collects the messages whose reply content is still missing and passes the batch to
 * MessageMappingManager.syncMessages, which merges replies or dispatches success.
 */
package app.chat.queue

import androidx.lifecycle.asFlow
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.message.IMessageMapping
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.take

internal class MappingJob(
    private val mapping: IMessageMapping,
    private val manager: MessageMappingManager,
    private val sessionId: String,
    private val messages: MutableList<MessageContent>
) {
    private class MappingEmitter(
        private val mapping: IMessageMapping,
        private val manager: MessageMappingManager,
        private val sessionId: String,
        private val messages: MutableList<MessageContent>
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Runs only after the save has posted, so the reply check sees the list that was
            // stored. An empty result makes syncMessages dispatch success straight away.
            val toSync = MessageMappingManager.filterUnresolvedReplies(messages)
            MessageMappingManager.syncMessages(manager, sessionId, messages, toSync, mapping)
        }
    }

    /**
     * Only the first value the saved LiveData posts runs the emitter; collection then completes.
     */
    suspend fun execute() {
        manager.repository.saveMessages(sessionId, messages)
            .asFlow()
            .take(1)
            .collect(MappingEmitter(mapping, manager, sessionId, messages))
    }
}
