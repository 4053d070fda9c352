/*
 * Takes a batch of raw message updates and groups them by source chat type, in first-seen order.
 * Each group goes to the message loader as a load-more, with a callback that posts the mapped
 * result to the UI buffer.
 */
package app.chat.queue

import io.reactivex.functions.Consumer

import enums.ChatType2
import timber.log.Timber

internal class MessageProcessorConsumer(
    private val processor: MessageUpdateDispatcher
) : Consumer<List<MessageUpdate>> {
    override fun accept(values: List<MessageUpdate>) {
        if (values.isNotEmpty()) {
            Timber.d("messageProcessor size = ${values.size}")
            val grouped = LinkedHashMap<ChatType2, ArrayList<MessageUpdate>>()
            for (update in values) {
                grouped.getOrPut(update.fromType) { ArrayList() }.add(update)
            }

            for ((chatType, updates) in grouped) {
                val messages = updates.map { it.message }
                val cleanMessages = messages.toMutableList()
                // Read for each group from the listener's current room buffer. A null session id
                // becomes an empty string.
                val sessionId = processor.listener.getRoomMessageBuffer().sessionId ?: ""
                val target = MessageMappingCallback(chatType, processor)
                processor.messageLoader.mapMessages(sessionId, cleanMessages, true, target)
            }
        }
    }
}
