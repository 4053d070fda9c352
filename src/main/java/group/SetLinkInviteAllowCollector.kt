/*
 * Takes the Room carried by a server reply and hands it, with the repository's local store, to
 * ChatRoomSender.sendRoom.
 */
package group

import app.chat2.ChatRoomSender
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers

class SetLinkInviteAllowCollector(
    private val result: Containers<Room>,
    private val repository: GroupRepository
) {
    companion object {
        fun create(result: Containers<Room>, repository: GroupRepository) =
            SetLinkInviteAllowCollector(
                result,
                repository
            )
    }

    suspend fun collect() {
        // The let runs only when data is non-null, so an empty reply leaves local state as it was.
        result.data?.let {
            ChatRoomSender.sendRoom(repository.localStore, it)
        }
    }
}
