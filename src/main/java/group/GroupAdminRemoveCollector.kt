/*
 * Hands the Room carried by a server reply, with the repository's local store, to
 * ChatRoomSender.sendRoom so the room stored on this device follows the server's copy.
 */
package group

import app.chat2.ChatRoomSender
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers

class GroupAdminRemoveCollector(
    private val result: Containers<Room>,
    private val repository: GroupRepository
) {
    companion object {
        fun create(result: Containers<Room>, repository: GroupRepository) =
            GroupAdminRemoveCollector(
                result,
                repository
            )
    }

    suspend fun collect() {
        // A reply whose data is null is ignored.
        result.data?.let {
            ChatRoomSender.sendRoom(repository.localStore, it)
        }
    }
}
