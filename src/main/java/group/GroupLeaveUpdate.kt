package group

import gochat.thai.app.data.remote.model.BaseResponse
import model.RoomUpdateType

/** Save step of [GroupRepository.refreshGroup]: the local room is marked LEAVE once the server agrees. */
class GroupLeaveUpdate(
    private val repository: GroupRepository,
    private val groupId: String
) : suspend (BaseResponse) -> Unit {

    override suspend fun invoke(result: BaseResponse) {
        repository.localStore.sendRoomUpdate(groupId, RoomUpdateType.LEAVE)
    }
}
