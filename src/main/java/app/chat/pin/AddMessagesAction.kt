/*
 * Copies the given messages into the pin screen's view model, sets the share flag, toggles
 * selection mode and closes the action menu.
 */
package app.chat.pin

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.presentation.pin.PinActivity

internal class AddMessagesAction(
    private val activity: PinActivity,
) : Function1<List<MessageContent>, Unit> {

    override operator fun invoke(messages: List<MessageContent>) {
        activity.viewModel.messages = ArrayList(messages)
        activity.fromShare = true
        activity.toggleSelectMode()
        activity.closeActionMenu()
    }

}
