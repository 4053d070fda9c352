/*
 * Sends an unpin for the room's session through getResult, with a null sessionId sent as an empty
 * string.
 */
package room

import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers
import app.network.interceptor.Resource
import app.repository.room.UnPinRoomBlock

suspend fun RoomRepository.unPinRoomSuspend(room: Room): Resource<Containers<Room>> {
    return remoteSource.getResult { UnPinRoomBlock(remoteSource, room.sessionId ?: "")() }
}
