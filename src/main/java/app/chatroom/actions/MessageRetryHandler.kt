package app.chatroom.actions

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import jump.JumpType

/**
 * Brings the given message into view.
 */
class MessageRetryHandler(private val chatRoomFragment: ChatRoomFragment) : (MessageContent?) -> Unit {
    override fun invoke(content: MessageContent?) {
        val messageId = content?.getMessageId() ?: ""

        chatRoomFragment.apply {
            roomForDisplay.getChatAdapter().indexOfMessage(messageId).let {
                // A negative index means the message is not in the adapter, so it is fetched and
                // jumped to instead.
                if (it >= 0) {
                    roomForDisplay.scrollToPosition(it, messageId, null, 200L, 800L)
                } else {
                    roomForDisplay.fetchAndJumpToMessage(
                        messageId,
                        null,
                        null,
                        JumpType.MESSAGE
                    )
                }
            }
        }
    }
}
