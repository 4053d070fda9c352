/*
 * Brings a tapped message into view: it scrolls to the message when the adapter already holds it,
 * and otherwise asks the view model to load the messages around its id.
 */
package app.chatroom.actions

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import app.chat.queue.JumpTarget

class MessageRetryHandler(private val chatRoomFragment: ChatRoomFragment) : (MessageContent?) -> Unit {
    override fun invoke(content: MessageContent?) {
        // A null content falls back to an empty id, which goes through the same lookup.
        val messageId = content?.messageId ?: ""

        chatRoomFragment.apply {
            getChatViewModel().adapter.indexOfMessageId(messageId).let {
                // For example, index 12 scrolls to row 12, while -1 triggers loadAroundMessage
                // with JumpTarget.MESSAGE.
                if (it >= 0) {
                    getChatViewModel().scrollToMessage(it, messageId, null, 200L, 800L)
                } else {
                    getChatViewModel().loadAroundMessage(
                        messageId,
                        null,
                        null,
                        JumpTarget.MESSAGE
                    )
                }
            }
        }
    }
}
