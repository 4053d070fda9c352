/*
 * Chat message item whose first base argument is fixed by whether the message is own.
 */
package app.chat.messages

import gochat.thai.app.data.entity.realm.MessageContent
import activity.observers.ChatMessageItem

class FlaggedMessageItem(
    content: MessageContent,
    isOwn: Boolean
) : ChatMessageItem(
    when (isOwn) {
        /**
         * Own messages pass 1201, others 2202.
         */
        true -> 1201
        else -> 2202
    }
) {
    override val messageContent: MessageContent = content
}
