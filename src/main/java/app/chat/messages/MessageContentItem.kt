/*
 * Base for items that store non-null content with a view type chosen by the caller.
 */
package app.chat.messages

import gochat.thai.app.data.entity.realm.MessageContent
import activity.observers.ChatMessageItem

/**
 * Message content abstraction.
 */
abstract class MessageContentItem(
    content: MessageContent,
    viewType: Int
) : ChatMessageItem(viewType) {

    /**
     * Final, so subclasses cannot replace the stored content.
     */
    final override val messageContent: MessageContent = content
}
