/*
 * Passes the room of each room update event to SocketIO.handleRoomUpdate in a SocketIO coroutine.
 * Events whose room is null are dropped.
 */
package app.socket.internal

import app.event.RoomUpdateEvent
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

internal object StatusEventConsumer : Consumer<RoomUpdateEvent> {
    override fun accept(roomUpdateEvent: RoomUpdateEvent) {
        roomUpdateEvent.room?.let { room -> SocketIO.launch { SocketIO.handleRoomUpdate(room) } }
    }
}
