package gochat.thai.app.presentation.chatroom

import app.chat.UnReadMessage
import app.chatroom.adapter.ChatItemFactory
import gochat.thai.app.data.message.paging.IWeltaVexInit

/**
 * The room's first page is in (initMessages): the list is filled with it, scrolled to the first
 * unread message when it shows the unread mark, and the screen is told (MessageAll) whether the
 * room has messages and which unread message it ends on. [loadFromDb] is how initMessages was
 * asked to load (true: again from the local store).
 */
class InitPagingCallback(
    private val loadFromDb: Boolean,
    private val viewModel: ChatRoomViewModel,
) : IWeltaVexInit {
    override fun onSuccess(message: UnReadMessage) {
        val messages = message.messages.orEmpty()
        val showUnread = message.isShowUnRead == true
        with(viewModel.adapter) {
            clearMessages()
            addMessages(ChatItemFactory.createItemsForContents(messages), prepend = true, restoreScroll = showUnread)
            isLoading = false
        }
        viewModel.allMessages.value = ChatRoomMessageEvent.MessageAll(
            isShowUnread = showUnread,
            lastUnread = message.lastUnRead,
            hasMessages = messages.isNotEmpty(),
        )
    }
}
