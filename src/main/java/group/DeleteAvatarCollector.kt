/*
 * Takes a server reply holding a Room and passes that room, with the repository's local store, to
 * ChatRoomSender.sendRoom; if the reply carries no data, no local change is made.
 */
package group

import app.chat2.ChatRoomSender
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers

class DeleteAvatarCollector(
    private val result: Containers<Room>,
    private val repository: GroupRepository
) {
    companion object {
        fun create(result: Containers<Room>, repository: GroupRepository) =
            DeleteAvatarCollector(result, repository)
    }

    suspend fun collect() {
        // Store the updated room locally
        result.data?.let {
            ChatRoomSender.sendRoom(repository.localStore, it)
        }
    }
}
