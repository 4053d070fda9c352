package app.chat.pin

import app.event.MessageUiEvent
import gochat.thai.app.presentation.pin.PinViewModel
import io.reactivex.functions.Consumer

/**
 * RxJava consumer for MessageUiEvent.
 * When an event belongs to the current room, it is forwarded to dialogLiveData.
 */
class PinRoomEventConsumer(private val viewModel: PinViewModel) : Consumer<MessageUiEvent> {
    override fun accept(event: MessageUiEvent) {
        // Events for other rooms are dropped. The value is set directly, so accept must run on the
        // main thread.
        if (event.sessionId == viewModel.room?.sessionId) {
            viewModel.dialogLiveData.value = event
        }

    }
}
