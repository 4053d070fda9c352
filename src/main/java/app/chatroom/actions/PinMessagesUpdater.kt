/*
 * Applies a new list of pinned messages to the chat fragment. It dismisses the pending pin popup
 * if the popup's key is among the list's reference keys, then posts the list to the pin layout and
 * refreshes the pin visibility, the pin layout and the media state.
 */
package app.chatroom.actions

import activity.observers.ChatMessageItem
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import kotlinx.coroutines.flow.FlowCollector

class PinMessagesUpdater(
    private val chatFragment: ChatRoomFragment
) : FlowCollector<List<ChatMessageItem>> {

    override suspend fun emit(list: List<ChatMessageItem>) {
        val arrayList = list.map { it.messageContent }
        val arrayList2 = arrayList.map { it?.referenceKey ?: "" }
        // Close the popup when its pinned message is still in the list
        if (arrayList2.contains(chatFragment.pendingPinPopup?.second)) {
            chatFragment.pendingPinPopup?.let { pendingPopupInfo ->
                pendingPopupInfo.first?.dismiss()
            }
        }

        // The list is posted rather than applied directly, so it reaches the layout on a later
        // pass of the view's message queue, not before the refresh calls below.
        chatFragment.binding.pinMessageLayout.post(
            PinMessageUpdateTask(chatFragment.binding.pinMessageLayout, list)
        )
        chatFragment.updatePinMessageVisibility()
        chatFragment.updatePinMessageLayout()
        chatFragment.lazyMediaState()

    }
}
