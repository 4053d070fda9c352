/*
 * Sends a group id and a list of user ids through GroupAdminRemoveLambda on the repository's
 * remote source, and returns the result as a Resource wrapping a Room container.
 */
package group

import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers
import app.group.remote.GroupAdminRemoveLambda

class GroupAdminRemoveRequest(
    private val repository: GroupRepository,
    private val groupId: String,
    private val userIds: List<String>
) {
    companion object {
        fun create(repository: GroupRepository, groupId: String, userIds: List<String>) =
            GroupAdminRemoveRequest(
                repository,
                groupId,
                userIds
            )
    }

    suspend operator fun invoke(): Resource<Containers<Room>> =
        with(repository.remoteSource) {
            // This refers to the remote source opened by with, passed last to the lambda; the
            // lambda is invoked inside getResult, which produces the Resource.
            getResult { GroupAdminRemoveLambda(groupId, userIds, this)() }
        }
}
