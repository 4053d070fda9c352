/*
 * Network step of GroupRepository.deleteGroupAvatar: runs the avatar-delete lambda for one group
 * inside remoteSource.getResult.
 */
package group

import app.group.remote.GroupAvatarDeleteLambda

class DeleteAvatarRequest(private val repository: GroupRepository, private val groupId: String) {
    suspend operator fun invoke() = repository.remoteSource.getResult { GroupAvatarDeleteLambda(groupId, repository.remoteSource)() }
}
