/*
 * Wraps the leave call for one group as a suspend function; the server's plain BaseResponse comes
 * back in a Resource, carrying no room.
 */
package group

import app.group.remote.GroupLeaveCall
import app.network.interceptor.Resource
import gochat.thai.app.data.remote.model.BaseResponse

/** Network step of [GroupRepository.refreshGroup]: `group/leave` with the group's id. */
class GroupLeaveRequest(
    private val repository: GroupRepository,
    private val groupId: String
) : suspend () -> Resource<BaseResponse> {

    override suspend fun invoke(): Resource<BaseResponse> = with(repository.remoteSource) {
        getResult { GroupLeaveCall(this, groupId) }
    }
}
