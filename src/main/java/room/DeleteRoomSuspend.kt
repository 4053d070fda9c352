/*
 * Sends a delete for the room's session through getResult, so callers receive a Resource for the
 * response.
 */
package room

import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers
import app.network.interceptor.Resource
import app.repository.room.DeleteRoomBlock

suspend fun RoomRepository.deleteRoomSuspend(room: Room): Resource<Containers<Room>> {
    // A null sessionId is sent as an empty string.
    return remoteSource.getResult { DeleteRoomBlock(remoteSource, room.sessionId ?: "")() }
}
