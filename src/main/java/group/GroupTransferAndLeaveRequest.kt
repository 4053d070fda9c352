/*
 * Wraps the owner-leave call for one group, naming userId as the new owner, as a suspend function
 * returning the server's room in a Resource.
 */
package group

import app.group.remote.GroupTransferAndLeaveCall
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers

/** Network step of transfer-and-leave: `group/owner/leave`, naming [userId] the new owner. */
class GroupTransferAndLeaveRequest(
    private val repository: GroupRepository,
    private val groupId: String,
    private val userId: String
) : suspend () -> Resource<Containers<Room>> {

    override suspend fun invoke(): Resource<Containers<Room>> = with(repository.remoteSource) {
        // The remote source is both getResult's receiver and the call's last argument.
        getResult { GroupTransferAndLeaveCall(groupId, userId, this) }
    }
}
