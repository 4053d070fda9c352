/*
 * Applies a ShowPinMessage effect to the chat room fragment's pin bar. It stores the pins in
 * pinMessageLayout, and if the list is empty it asks the fragment to hide the bar and stops.
 * Otherwise each pin container is visible only when the room allows pins; a null room counts as
 * not allowed. Two or more pins show the list toggle, and exactly one shows the close button. It
 * then calls showPinAt(0), selects the last index in the scroll adapter, refreshes every row and
 * scrolls there.
 */
package gochat.thai.app.presentation.chatroom

import androidx.core.view.isVisible
import gochat.thai.app.data.entity.realm.MessageContent

class PinMessageUpdateAction constructor(
    private val fragment: ChatRoomFragment
) {
    suspend operator fun invoke(effect: ChatRoomEffect2.ShowPinMessage) {
        val pinMessages: List<MessageContent> = effect.pinMessages
        fragment.binding.lnPinMessage.isVisible = fragment.viewModel.room?.isCanShowPinMessage
                ?: false
        fragment.binding.pinMessageLayout.pinMessages = pinMessages
        if (pinMessages.isEmpty()) {
            fragment.hidePinMessage()
            return
        }
        val isCanShowPinMessage =
            fragment.viewModel.room?.isCanShowPinMessage ?: false
        fragment.binding.lnPinMessage.isVisible = isCanShowPinMessage
        fragment.binding.pinMessageLayout.isVisible = isCanShowPinMessage
        fragment.binding.pinMessageLayout.binding.lnPinMessage.isVisible = isCanShowPinMessage
        // For three pins lastIndex is 2, which is the index selected and scrolled to below.
        val lastIndex = pinMessages.lastIndex
        fragment.binding.pinMessageLayout.binding.lnPinList.isVisible =
            fragment.binding.pinMessageLayout.pinMessages.size > 1
        fragment.binding.pinMessageLayout.binding.lnClose.isVisible =
            fragment.binding.pinMessageLayout.pinMessages.size == 1
        // Index 0 wraps to the last pin: the newest pin is bound and shown.
        fragment.binding.pinMessageLayout.showPinAt(0, false)
        // Select the newest pin in the scroll adapter and scroll to it.
        val pinScrollAdapter = fragment.binding.pinMessageLayout.pinScrollAdapter
        val messages: List<MessageContent> = fragment.binding.pinMessageLayout.pinMessages
        pinScrollAdapter.selectedIndex = lastIndex
        pinScrollAdapter.notifyItemRangeChanged(0, messages.size)
        fragment.binding.pinMessageLayout.pinScrollAdapter.recyclerView.layoutManager?.scrollToPosition(lastIndex)
    }
}
