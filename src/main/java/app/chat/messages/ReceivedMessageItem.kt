/*
 * Chat message item whose first base argument is fixed by whether the message is own.
 */
package app.chat.messages

import gochat.thai.app.data.entity.realm.MessageContent
import activity.observers.ChatMessageItem

class ReceivedMessageItem(
    content: MessageContent,
    isOwn: Boolean
) : ChatMessageItem(
    when (isOwn) {
        /**
         * Own messages pass 1111, others 2111; the second base argument is false.
         */
        true -> 1111
        else -> 2111
    },
    false
) {
    override val messageContent: MessageContent = content
}
