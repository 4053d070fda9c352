/*
 * Carries a session's MessageContent list, and messageFrom defaults to ChatType2.API.
 */
package app.event

import enums.ChatType2
import gochat.thai.app.data.entity.realm.MessageContent

data class MessageUpdateEvent(
    val sessionId: String,
    val messages: List<MessageContent>,
    val messageFrom: ChatType2 = ChatType2.API,
)
