/*
 * Chat message item holding the given content with a view type chosen by the caller.
 */
package app.chat.messages

import gochat.thai.app.data.entity.realm.MessageContent
import activity.observers.ChatMessageItem

class BasicMessageItem(
    content: MessageContent,
    viewType: Int
) : ChatMessageItem(viewType) {
    override val messageContent: MessageContent = content
}
