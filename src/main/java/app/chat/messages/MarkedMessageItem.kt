/*
 * Chat message item whose first base argument is fixed by whether the message is own; complete is
 * passed through.
 */
package app.chat.messages

import gochat.thai.app.data.entity.realm.MessageContent
import activity.observers.ChatMessageItem

class MarkedMessageItem(
    content: MessageContent,
    isOwn: Boolean,
    complete: Boolean
) : ChatMessageItem(
    when (isOwn) {
        /**
         * Own messages pass 11, others 21.
         */
        true -> 11
        else -> 21
    },
    complete
) {
    override val messageContent: MessageContent = content
}
