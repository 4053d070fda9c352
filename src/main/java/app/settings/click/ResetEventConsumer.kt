/*
 * Turns every chat-exit event from the bus into a post of Unit on the view model's resetSignal,
 * whatever the event holds.
 */
package app.settings.click

import app.event.RoomExitChatEvent
import io.reactivex.functions.Consumer

class ResetEventConsumer(
    private val viewModel: GroupTransferViewModel
) : Consumer<RoomExitChatEvent> {

    override fun accept(event: RoomExitChatEvent) {
        viewModel.resetSignal.postValue(Unit)
    }
}
