/*
 * Clears the pin list and fills it again from the pair's message list with selection hidden, and
 * does nothing when the view model has no presenter.
 */
package app.chat.pin

import app.chatroom.adapter.ChatItemFactory

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.presentation.pin.PinActivity

internal class UpdatePinnedAction(
    private val activity: PinActivity,
) : Function1<Pair<List<MessageContent>, Boolean>, Unit> {

    override operator fun invoke(pair: Pair<List<MessageContent>, Boolean>) {
        activity.viewModel.presenter?.apply {
            // Clearing first means the list shows only these messages.
            this.clearMessages()
            val itemWithDates = ChatItemFactory.createItemsForContents(pair.first)
            this.insertMessages(itemWithDates, draftMode = false, showSelection = false)
        }
    }

}
