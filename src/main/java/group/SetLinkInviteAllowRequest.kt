package group

import app.group.remote.GroupLinkInviteAllowCall

/**
 * Sends a group id and an allow flag through GroupLinkInviteAllowCall on the repository's remote
 * source; the return type is whatever getResult produces.
 */
class SetLinkInviteAllowRequest(
    private val repository: GroupRepository,
    private val groupId: String,
    private val allow: Boolean
) {
    companion object {
        fun create(repository: GroupRepository, groupId: String, allow: Boolean) =
            SetLinkInviteAllowRequest(
                repository,
                groupId,
                allow
            )
    }

    suspend operator fun invoke() = with(repository.remoteSource) {
        // Unlike the lambda-based requests, the remote source is the first argument here, and no
        // extra invocation follows the call.
        getResult { GroupLinkInviteAllowCall(this, groupId, allow) }
    }
}
