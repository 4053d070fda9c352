/*
 * Sends a group id and a new display name through GroupDisplayNameLambda on the repository's
 * remote source, and returns the outcome as a Resource wrapping a Room container.
 */
package group

import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers
import app.group.remote.GroupDisplayNameLambda

class SetDisplayNameRequest(
    private val repository: GroupRepository,
    private val groupId: String,
    private val displayName: String
) {
    companion object {
        fun create(repository: GroupRepository, groupId: String, displayName: String) =
            SetDisplayNameRequest(repository, groupId, displayName)
    }

    suspend operator fun invoke(): Resource<Containers<Room>> = with(repository.remoteSource) {
        // Within with, this is the remote source, passed last to the lambda invoked inside
        // getResult.
        getResult { GroupDisplayNameLambda(groupId, displayName, this)() }
    }
}
