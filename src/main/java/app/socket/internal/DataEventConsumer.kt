/*
 * Hands the room from each MeRoomUpdate to SocketIO.handleRoomUpdate, inside a coroutine launched
 * on SocketIO's scope.
 */
package app.socket.internal

import app.event.MeRoomUpdate
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

internal object DataEventConsumer : Consumer<MeRoomUpdate> {
    override fun accept(event: MeRoomUpdate) {
        SocketIO.launch { SocketIO.handleRoomUpdate(event.room) }
    }
}
