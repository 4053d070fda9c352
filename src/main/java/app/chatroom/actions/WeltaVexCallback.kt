/*
 * Handles a successful page load. When the page is not empty, it rebuilds the chat adapter from
 * those messages. It then publishes a JumpToMessage through messageBetween, built from the page
 * index, the room id and the target fixed at construction. Whatever the page holds, it then clears
 * adapter highlighting and restarts message loading.
 */
package app.chatroom.actions

import app.chatroom.adapter.ChatItemFactory
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.message.paging.IWeltaVexRequest
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel
import app.chat.queue.JumpToMessage
import app.chat.queue.JumpTarget
import message.SyncType

/**
 * Replaces the adapter contents with a loaded message page and requests a jump into it.
 */
class WeltaVexCallback(
    private val presenter: ChatRoomViewModel,
    private val roomId: String?,
    private val jumpTarget: JumpTarget,
) : IWeltaVexRequest {
    override fun onSuccess(
        index: String,
        messages: List<MessageContent>,
        syncType: SyncType,
    ) {
        if (messages.isNotEmpty()) {
            // Convert the loaded messages into adapter items
            val chatItems = ChatItemFactory.createItemsForContents(messages)

            // Clearing before adding leaves the adapter showing only this page, instead of
            // appending it to what was already loaded.
            presenter.chatAdapter.clearMessages()
            presenter.chatAdapter.addMessages(
                messages = chatItems,
                hideLatestHeader = false,
            )

            val jumpToMessage = JumpToMessage(
                msgTargetId = index.orEmpty(),
                mediaIdTarget = roomId.orEmpty(),
                jumpTo = jumpTarget,
            )
            presenter.messageBetween.value = jumpToMessage
        }
        presenter.chatAdapter.isHighlighted = false

        presenter.restartMessageLoading()
    }
}
