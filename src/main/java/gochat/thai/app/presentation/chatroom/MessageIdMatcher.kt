/*
 * A predicate matching search items whose message id equals the destroyed event message's id.
 */
package gochat.thai.app.presentation.chatroom

import app.chat.search.ChatSearchItem

internal class MessageIdMatcher(private val target: ChatRoomMessageEvent.MessageDestructDestroy) : (ChatSearchItem) -> Boolean {
    override fun invoke(it: ChatSearchItem): Boolean = it.messageId == target.message.messageId
}
