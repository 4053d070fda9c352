/*
 * Forwards a room-update event to roomLiveData only when it carries a room whose sessionId equals
 * that of the view model's current room. postValue lets the bus deliver from any thread.
 */
package app.settings.click

import app.event.RoomUpdateEvent
import io.reactivex.functions.Consumer

class RoomUpdateConsumer(
    private val viewModel: GroupTransferViewModel
) : Consumer<RoomUpdateEvent> {

    override fun accept(data: RoomUpdateEvent) {
        data.room?.let { room ->
            val currentSessionId = viewModel.room?.sessionId
            if (room.sessionId == currentSessionId) {
                viewModel.roomLiveData.postValue(room)
            }
        }
    }
}
