/*
 * Ignores the server result and only sends a LEAVE room update for the stored group id.
 */
package group

import model.RoomUpdateType
import gochat.thai.app.data.remote.model.Containers

class GroupTransferAndLeave(private val repository: GroupRepository, private val groupId: String) {

    operator fun invoke(result: Containers<*>) {
        repository.localStore.sendRoomUpdate(groupId, RoomUpdateType.LEAVE)
    }

}
