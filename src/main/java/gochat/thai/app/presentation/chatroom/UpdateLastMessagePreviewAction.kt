/*
 * Applies a fetched URL preview to the latest message with the same reference key. It then pushes
 * that item to the adapter and refreshes lazy media state.
 */
package gochat.thai.app.presentation.chatroom

import app.chatroom.actions.lazyMediaState

internal class UpdateLastMessagePreviewAction(private val fragment: ChatRoomFragment) {

    suspend operator fun invoke(event: ChatRoomMessageEvent.MessagePreviewLink) {
        val message = event.message
        val index: Int = fragment.viewModel.adapter.getIndexLastMessageByRefKey(message.referenceKey)
        // A negative index means no matching message, so nothing changes.
        if (index >= 0) {
            val currentItem = fragment.viewModel.adapter.getItemMessageByIndex(index)
            if (currentItem != null) {
                // If the item has no content, no preview is copied, but the item is still passed
                // to updateMessages.
                currentItem.messageContent?.run {
                    urlPreviewContent = message.urlPreviewContent
                }

                fragment.viewModel.adapter.updateMessages(listOf(currentItem))

                fragment.lazyMediaState()
            }
        }
    }
}
