/*
 * Paging callback for newer messages: turns the loaded contents into chat items, appends them to
 * the adapter and publishes the raw list to the view model.
 */
package app.chatroom.actions

import app.chatroom.adapter.ChatItemFactory
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.message.paging.IWeltaVexRequest
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel
import message.SyncType

class NewMessagesPagingCallback(
    private val viewModel: ChatRoomViewModel
) : IWeltaVexRequest {

    override fun onSuccess(
        requestId: String,
        messages: List<MessageContent>,
        syncType: SyncType
    ) {
        if (messages.isNotEmpty()) {

            val chatItems = ChatItemFactory.createItemsForContents(messages)
            viewModel.adapter.addMessages(
                messages = chatItems,
            )

            // A fresh mutable copy is published, so later changes to it do not touch the list
            // passed in.
            viewModel.newMessages.value = messages.toMutableList()

        }

        // These resets run even when nothing was loaded, so the trailing loading placeholder is
        // always removed once a request finishes.
        viewModel.adapter.isHighlighted = false
        viewModel.adapter.setTrailingPlaceholder(false)
    }
}
