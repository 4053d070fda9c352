/*
 * Chat message item whose first base argument is fixed by whether the message is own; the complete
 * flag is passed through.
 */
package app.chat.messages

import gochat.thai.app.data.entity.realm.MessageContent
import activity.observers.ChatMessageItem

class ExtendedMessageItem(
    content: MessageContent,
    isOwn: Boolean,
    complete: Boolean
) : ChatMessageItem(
    when (isOwn) {
        /**
         * Own messages pass 161, others 261.
         */
        true -> 161
        else -> 261
    },
    complete
) {
    override val messageContent: MessageContent = content
}
