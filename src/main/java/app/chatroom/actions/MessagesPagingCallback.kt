/*
 * Paging callback that, on success, replaces the chat adapter's items with the loaded messages,
 * publishes them to the view model's live data, clears highlighting and restarts message loading.
 */
package app.chatroom.actions

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.message.paging.IWeltaVexLast
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel
import app.chatroom.adapter.ChatItemFactory

class MessagesPagingCallback(
    private val viewModel: ChatRoomViewModel,
) : IWeltaVexLast {

    override fun onSuccess(messages: List<MessageContent>) {
        with(viewModel) {
            chatAdapter.apply {
                // Clearing first makes the page replace the list instead of appending to it.
                clearMessages()
                addMessages(ChatItemFactory.createItemsForContents(messages), hideLatestHeader = true)
            }
            messagesLiveData.value = messages
            chatAdapter.isHighlighted = false
            restartMessageLoading()
        }
    }

}
