/*
 * A predicate over chat rows, true when the row's message has exactly the given referenceKey. A
 * row without a message never matches.
 */
package app.chatroom.adapter

import activity.observers.ChatMessageItem
import kotlin.jvm.internal.Lambda

class ReferenceKeyMatcher(private val referenceKey: String) : Lambda<Boolean>(1),
    Function1<ChatMessageItem, Boolean> {
    override fun invoke(chatMessageItem: ChatMessageItem): Boolean {
        return chatMessageItem.messageContent?.referenceKey == referenceKey
    }
}
