/*
 * Leaves selection mode and closes the action menu, then removes from the list the first item
 * whose reference key matches each given message, and finally refreshes the toolbar.
 */
package app.chat.pin

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.presentation.pin.PinActivity

internal class RemoveMessagesAction(
    private val activity: PinActivity,
) : Function1<List<MessageContent>, Unit> {

    override operator fun invoke(messages: List<MessageContent>) {
        activity.toggleSelectMode()
        activity.closeActionMenu()
        // Throws if the view model has no presenter.
        val adapter = activity.viewModel.presenter!!
        messages.forEach { message ->
            val item = adapter.items.firstOrNull { it.messageContent?.referenceKey == message.referenceKey }
            adapter.removeItem(adapter.items.indexOf(item))
        }
        activity.updateToolbarForMode()
    }

}
