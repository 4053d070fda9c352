package room

import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers
import app.repository.room.UnPinRoomBlock

suspend fun RoomRepository.unPinRoomSuspend(room: Room): Containers<Room> {
    // A missing sessionId becomes an empty string; the call still goes out.
    return remoteSource.execute(UnPinRoomBlock(remoteSource, room.sessionId ?: "", null))
}
