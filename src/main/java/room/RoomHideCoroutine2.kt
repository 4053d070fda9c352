/*
 * Writes a hide flag to local storage for the room carried in a response container; a null payload
 * writes nothing.
 */
package room

import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers
import storage.RoomStore

internal class RoomHideCoroutine2(
    private val containers: Containers<*>,
    private val repository: RoomRepository,
    private val hide : Boolean,

) {
    operator fun invoke() {
        (containers.data as Room?)?.let {
            RoomStore.updateRoom(repository.localSource, it, hide, false, 10)
        }
    }
}
