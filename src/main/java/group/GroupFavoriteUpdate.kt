package group

import app.chat2.ChatRoomSender
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers

/**
 * Save step of [GroupRepository.observeSession]: the room the server returns (with its new favorite
 * flag) replaces the local copy. [batch] is handed to the room save as is.
 */
class GroupFavoriteUpdate(
    private val repository: GroupRepository,
    private val batch: Boolean
) : suspend (Containers<Room>) -> Unit {

    override suspend fun invoke(result: Containers<Room>) {
        result.data?.let { ChatRoomSender.sendRoom(repository.localStore, it, batch = batch) }
    }
}
