package group

import app.group.remote.GroupTransferCall
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers

/** Network step of the owner transfer: `group/setting/transfer`, naming [userId] the new owner. */
class GroupTransferRequest(
    private val repository: GroupRepository,
    private val groupId: String,
    private val userId: String
) : suspend () -> Resource<Containers<Room>> {

    override suspend fun invoke(): Resource<Containers<Room>> = with(repository.remoteSource) {
        getResult { GroupTransferCall(groupId, userId, this) }
    }
}
