package app.chatroom.adapter

import activity.observers.ChatMessageItem
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class ChatMessageAdapter {

    /**
     * The lambda writes into a shared IntRef so the caller can read the Int afterwards.
     */
    class IndexSetter(private val ref: Ref.IntRef) : Lambda<Unit>(1),
        Function1<Int, Unit> {
        override fun invoke(p1: Int) {
            val value = p1 as Int
            ref.element = value
        }
    }
    /**
     * A message whose messageContent is null yields null, which never equals the non-null key, so
     * it is filtered out.
     */
    class ReferenceKeyFilter(private val referenceKey: String) : Lambda<Boolean>(1),
        Function1<ChatMessageItem, Boolean> {
        override fun invoke(chatMessageItem: ChatMessageItem): Boolean {
            return chatMessageItem.messageContent?.referenceKey == referenceKey
        }
    }
    /**
     * This matches on messageId only, and an item with null messageContent never matches.
     */
    class MessageIdFilter(private val messageId: String) : Lambda<Boolean>(1),
        Function1<ChatMessageItem, Boolean> {
        override fun invoke(chatMessageItem: ChatMessageItem): Boolean {
            return chatMessageItem.messageContent?.messageId == messageId
        }
    }
}
