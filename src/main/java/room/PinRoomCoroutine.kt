/*
 * Sends a pin request for the room's session id through getResult; a null sessionId is sent as an
 * empty string.
 */
package room

import gochat.thai.app.data.entity.realm.Room
import app.repository.room.PinRoomBlock

class PinRoomCoroutine(private val repository: RoomRepository, val room: Room) : suspend () -> Any? {
    override suspend fun invoke() =
        repository.remoteSource.getResult { PinRoomBlock(repository.remoteSource, room.sessionId ?: "")() }
}
