/*
 * Chat message item with first base argument 1202 and false that holds content, status not
 * complete.
 */
package app.chat.messages

import gochat.thai.app.data.entity.realm.MessageContent
import activity.observers.ChatMessageItem

class UnsharedMessageItem(content: MessageContent) : ChatMessageItem(1202, false) {
    override val isStatusComplete: Boolean = false
    override val messageContent: MessageContent = content
}
