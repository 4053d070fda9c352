/*
 * Chat message item whose first base argument is fixed by whether the message is own; the complete
 * flag is passed through.
 */
package app.chat.messages

import gochat.thai.app.data.entity.realm.MessageContent
import activity.observers.ChatMessageItem

class ExtendedFlaggedMessageItem(
    content: MessageContent,
    isOwn: Boolean,
    complete: Boolean
) : ChatMessageItem(
    when (isOwn) {
        /**
         * Own messages pass 171, others 271.
         */
        true -> 171
        else -> 271
    },
    complete
) {
    override val messageContent: MessageContent = content
}
