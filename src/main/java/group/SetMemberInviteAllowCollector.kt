/*
 * Hands the Room in a server reply, with the repository's local store, to ChatRoomSender.sendRoom
 * so the local copy follows the server's version.
 */
package group

import app.chat2.ChatRoomSender
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers

class SetMemberInviteAllowCollector(private val result: Containers<Room>, private val repository: GroupRepository) {
    companion object {
        fun create(result: Containers<Room>, repository: GroupRepository) =
            SetMemberInviteAllowCollector(
                result,
                repository
            )
    }

    suspend fun collect() {
        // When data is null, nothing is sent and local state is unchanged.
        result.data?.let {
            ChatRoomSender.sendRoom(repository.localStore, it)
        }
    }
}
