package group

import app.chat2.ChatRoomSender
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers
import java.util.Date

/**
 * Save step of [GroupRepository.joinGroup]: the joined room is stored with the same join time the
 * request carried, when the server does not give one.
 */
class GroupJoinUpdate(
    private val joinTime: Date,
    private val repository: GroupRepository
) : suspend (Containers<Room>) -> Unit {

    override suspend fun invoke(result: Containers<Room>) {
        val room = result.data ?: return
        if (room.joinedTime == null) room.joinedTime = joinTime
        ChatRoomSender.sendRoom(repository.localStore, room)
    }
}
