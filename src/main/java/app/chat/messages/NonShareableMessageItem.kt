/*
 * Chat message item with sharing turned off, whose first base argument is fixed by whether the
 * message is own.
 */
package app.chat.messages

import gochat.thai.app.data.entity.realm.MessageContent
import activity.observers.ChatMessageItem

class NonShareableMessageItem(
    content: MessageContent,
    isOwn: Boolean
) : ChatMessageItem(
    when (isOwn) {
        /**
         * Own messages pass 1101, others 2101; the second base argument is false.
         */
        true -> 1101
        else -> 2101
    },
    false
) {
    override val messageContent: MessageContent = content
    override val isEnableShare: Boolean = false
}
