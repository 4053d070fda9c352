/*
 * Sends a group id and a status message text through GroupStatusMessageCall on the repository's
 * remote source, and returns the outcome as a Resource wrapping a Room container.
 */
package group

import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers
import app.group.remote.GroupStatusMessageCall

class SetStatusMessageRequest(
    private val repository: GroupRepository,
    private val groupId: String,
    private val message: String
) {
    companion object {
        fun create(repository: GroupRepository, groupId: String, message: String) =
            SetStatusMessageRequest(
                repository,
                groupId,
                message
            )
    }

    suspend operator fun invoke(): Resource<Containers<Room>> =
        with(repository.remoteSource) {
            // Here the remote source is passed last, after the group id and message; getResult
            // produces the Resource.
            getResult { GroupStatusMessageCall(groupId, message, this) }
        }
}
