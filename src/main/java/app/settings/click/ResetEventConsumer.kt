package app.settings.click

import app.event.RoomExitChatEvent

class ResetEventConsumer(
    private val viewModel: GroupTransferViewModel
) : nv.b_2<RoomExitChatEvent> {

    override fun accept(event: RoomExitChatEvent) {
        // postValue lets this run off the main thread. Unit only signals observers.
        viewModel.resetSignal.postValue(Unit)
    }
}
