/*
 * Network step of GroupRepository.setAvatar, wrapping the avatar lambda in getResult; avatarUrl
 * receives the cropped image path.
 */
package group

import app.group.remote.GroupAvatarLambda

class SetAvatarRequest(private val repository: GroupRepository, private val groupId: String, private val avatarUrl: String) {
    suspend operator fun invoke() = repository.remoteSource.getResult { GroupAvatarLambda(groupId, avatarUrl, repository.remoteSource)() }

}
