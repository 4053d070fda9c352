/*
 * Chat message item with first base argument 8 that holds content and reports status as not
 * complete.
 */
package app.chat.messages

import gochat.thai.app.data.entity.realm.MessageContent
import activity.observers.ChatMessageItem

class StatuslessMessageItem(content: MessageContent) : ChatMessageItem(8) {
    override val isStatusComplete: Boolean = false
    override val messageContent: MessageContent = content
}
