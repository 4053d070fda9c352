/*
 * One incoming message paired with the chat type it arrived from.
 */
package app.chat.queue

import enums.ChatType2
import gochat.thai.app.data.entity.realm.MessageContent

data class MessageUpdate(
    val message: MessageContent,
    val fromType: ChatType2
)
