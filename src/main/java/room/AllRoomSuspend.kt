/*
 * Fetches rooms matching a name from the remote source and returns its Resource as it comes back.
 */
package room

import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers
import app.network.interceptor.Resource

suspend fun RoomRepository.allRoomSuspend(name: String): Resource<Containers<List<Room>>> {
    return remoteSource.allRoom(name)
}
