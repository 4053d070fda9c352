package group

import app.chat2.ChatRoomSender
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers

/** Save step of the owner transfer: the room the server returns (with its new owner) replaces the local copy. */
class GroupTransferUpdate(
    private val repository: GroupRepository
) : suspend (Containers<Room>) -> Unit {

    override suspend fun invoke(result: Containers<Room>) {
        result.data?.let { ChatRoomSender.sendRoom(repository.localStore, it) }
    }
}
