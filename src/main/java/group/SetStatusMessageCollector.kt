/*
 * Passes the Room carried by a server reply, with the repository's local store, to
 * ChatRoomSender.sendRoom, updating the room kept on the device.
 */
package group

import app.chat2.ChatRoomSender
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers

class SetStatusMessageCollector(
    private val result: Containers<Room>,
    private val repository: GroupRepository
) {
    companion object {
        fun create(result: Containers<Room>, repository: GroupRepository) =
            SetStatusMessageCollector(
                result,
                repository
            )
    }

    suspend fun collect() {
        // A null data field skips the call, so nothing is written.
        result.data?.let {
            ChatRoomSender.sendRoom(repository.localStore, it)
        }
    }
}
