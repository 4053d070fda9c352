/*
 * Chat message item whose first base argument is fixed by whether the message is own.
 */
package app.chat.messages

import gochat.thai.app.data.entity.realm.MessageContent
import activity.observers.ChatMessageItem

class NotifyMessageItem(
    content: MessageContent,
    isOwn: Boolean
) : ChatMessageItem(
    when (isOwn) {
        /**
         * Own messages pass 1113, others 2113.
         */
        true -> 1113
        else -> 2113
    }
) {
    override val messageContent: MessageContent = content
}
