/*
 * Carries a mapped batch to the UI: the messages, the messages that are unsent or have cancelled
 * media together with that media, and the chat type they came from.
 */
package app.chat.queue

import enums.ChatType2
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.ResultMedia

data class MessageBuffer(
    val messages: List<MessageContent>,
    val messageUnsent: LinkedHashMap<MessageContent, List<ResultMedia>>,
    val fromType: ChatType2
)
