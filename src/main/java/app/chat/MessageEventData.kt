/*
 * Bundles one session's DeleteAction event with the updated message and the affected media ids.
 */
package app.chat

import enums.DeleteAction
import gochat.thai.app.data.entity.realm.MessageContent

data class MessageEventData(
    val sessionId: String,
    val eventType: DeleteAction,
    val updateMessage: MessageContent,
    val mediaId: List<String>
)
