/*
 * Sends a group id and a list of user ids through GroupAdminAddLambda on the repository's remote
 * source, and returns the outcome as a Resource wrapping a Room container.
 */
package group

import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers
import app.group.remote.GroupAdminAddLambda

class GroupAdminAddRequest(private val repository: GroupRepository, private val groupId: String, private val userIds: List<String>) {
    companion object {
        fun create(repository: GroupRepository, groupId: String, userIds: List<String>) =
            GroupAdminAddRequest(repository, groupId, userIds)
    }

    suspend operator fun invoke(): Resource<Containers<Room>> =
        with(repository.remoteSource) {
            // Inside with, this is the remote source; the lambda gets it as its last argument and
            // is invoked within getResult.
            getResult { GroupAdminAddLambda(groupId, userIds, this)() }
        }
}
