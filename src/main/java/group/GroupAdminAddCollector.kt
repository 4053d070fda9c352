/*
 * Applies the Room in a server reply by handing it, with the repository's local store, to
 * ChatRoomSender.sendRoom.
 */
package group

import app.chat2.ChatRoomSender
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers

class GroupAdminAddCollector(
    private val result: Containers<Room>,
    private val repository: GroupRepository
) {
    companion object {
        fun create(result: Containers<Room>, repository: GroupRepository) =
            GroupAdminAddCollector(
                result,
                repository
            )
    }

    suspend fun collect() {
        // If data is null, the block is skipped and local state is not touched.
        result.data?.let {
            ChatRoomSender.sendRoom(repository.localStore, it)
        }
    }
}
