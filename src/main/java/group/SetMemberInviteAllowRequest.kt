/*
 * Sends a group id and an allow flag through GroupUserInviteAllowCall on the repository's remote
 * source, and returns the result as a Resource wrapping a Room container.
 */
package group

import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers
import app.group.remote.GroupUserInviteAllowCall

class SetMemberInviteAllowRequest(
    private val repository: GroupRepository,
    private val groupId: String,
    private val allow: Boolean
) {
    companion object {
        fun create(repository: GroupRepository, groupId: String, allow: Boolean) =
            SetMemberInviteAllowRequest(
                repository,
                groupId,
                allow
            )
    }

    suspend operator fun invoke(): Resource<Containers<Room>> =
        with(repository.remoteSource) {
            // This is the remote source from with, passed first, ahead of the group id and flag;
            // the call is made inside getResult.
            getResult { GroupUserInviteAllowCall(this, groupId, allow) }
        }
}
