/*
 * Forwards the room of each room list update to SocketIO.handleRoomUpdate in a SocketIO coroutine.
 * Events whose room is null are ignored.
 */
package app.socket.internal

import app.event.RoomListUpdateEvent
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

internal object MessageEventConsumer : Consumer<RoomListUpdateEvent> {
    override fun accept(event: RoomListUpdateEvent) {
        event.room?.let { room -> SocketIO.launch { SocketIO.handleRoomUpdate(room) } }
    }
}
