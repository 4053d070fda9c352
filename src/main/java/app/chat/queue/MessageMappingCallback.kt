/*
 * Receives a mapped batch and picks out the messages that are unsent or have cancelled media. It
 * then posts the whole batch as one MessageBuffer to the dispatcher's contentBuffer.
 */
package app.chat.queue

import enums.ChatType2
import enums.ContentType
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.message.IMessageMapping
import timber.log.Timber

internal class MessageMappingCallback(
    private val fromType: ChatType2,
    private val processor: MessageUpdateDispatcher
) : IMessageMapping {
    override fun onMappingSuccess(messages: List<MessageContent>) {
        val messageUnsent = LinkedHashMap<MessageContent, List<ResultMedia>>()
        for (msg in messages) {
            val resultMedia = msg.mediaCancel ?: emptyList()
            val downloadList = resultMedia.toMutableList()

            // An UNSENT message enters the map even with no media, and then its list is empty.
            // Entries keep the order of the batch.
            if (msg.contentType == ContentType.UNSENT || downloadList.isNotEmpty()) {
                messageUnsent[msg] = downloadList
            }
        }

        val buffer = MessageBuffer(messages, messageUnsent, fromType)
        Timber.d(
            "update: onMessageUpdate postMessages size = ${messages.size} messageUnsent size = ${messageUnsent.size}"
        )
        processor.contentBuffer.onNext(buffer)
    }
}
