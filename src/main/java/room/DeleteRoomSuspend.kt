package room

import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers
import app.repository.room.DeleteRoomBlock

suspend fun RoomRepository.deleteRoomSuspend(room: Room): Containers<Room> {
    // A null sessionId is sent as an empty string rather than rejected.
    return remoteSource.execute(DeleteRoomBlock(remoteSource, room.sessionId ?: "", null))
}
