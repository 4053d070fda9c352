/*
 * Rebuilds the pin list from the given messages with selection shown, and does nothing when the
 * view model has no presenter.
 */
package app.chat.pin

import app.chatroom.adapter.ChatItemFactory

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.presentation.pin.PinActivity

internal class RefreshSelectionAction(
    private val activity: PinActivity,
) : Function1<List<MessageContent>, Unit> {

    override operator fun invoke(messages: List<MessageContent>) {
        activity.viewModel.presenter?.apply {
            // Cleared first so that the rebuilt items replace the old list instead of being added
            // to it.
            this.clearMessages()
            val itemWithDates = ChatItemFactory.createItemsForContents(messages)
            this.insertMessages(itemWithDates, draftMode = false, showSelection = true)
        }
    }

}
