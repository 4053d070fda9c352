package room

import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers

/**
 * Fetches from the remote source only; nothing is written locally here.
 */
suspend fun RoomRepository.allRoomSuspend(name: String): Containers<List<Room>> {
    return remoteSource.allRoom(name)
}
