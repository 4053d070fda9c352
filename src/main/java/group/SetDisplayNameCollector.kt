/*
 * Passes the Room from a server reply, with the repository's local store, to
 * ChatRoomSender.sendRoom, and does nothing when the reply's data is null.
 */
package group

import app.chat2.ChatRoomSender
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers

class SetDisplayNameCollector(private val result: Containers<Room>, private val repository: GroupRepository) {
    companion object {
        fun create(result: Containers<Room>, repository: GroupRepository) = SetDisplayNameCollector(result, repository)
    }

    suspend fun collect() {
        result.data?.let {
            ChatRoomSender.sendRoom(repository.localStore, it)
        }
    }
}
