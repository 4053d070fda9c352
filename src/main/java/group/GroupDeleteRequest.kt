/*
 * Issues a group delete through GroupDeleteLambda on the repository's remote source, using only
 * the group id, and returns whatever getResult yields as a Resource.
 */
package group

import app.network.interceptor.Resource
import gochat.thai.app.data.remote.model.BaseResponse
import app.group.remote.GroupDeleteLambda

class GroupDeleteRequest(private val repository: GroupRepository, private val groupId: String) {
    companion object {
        fun create(repository: GroupRepository, groupId: String) =
            GroupDeleteRequest(
                repository,
                groupId
            )
    }

    /**
     * Nothing local is deleted here. `group/setting/delete` answers with a plain BaseResponse.
     */
    suspend operator fun invoke(): Resource<BaseResponse> = with(repository.remoteSource) {
        // This is the remote source from the enclosing with, passed as the lambda's second
        // argument.
        getResult { GroupDeleteLambda(groupId, this)() }
    }
}
