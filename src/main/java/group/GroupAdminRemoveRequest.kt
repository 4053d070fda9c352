package group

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

    /**
     * Ids are sent without checking that they are current admins. Argument order is groupId,
     * userIds, then the remote source.
     */
    suspend operator fun invoke(): Containers<Room> =
        with(repository.remoteSource) {
            return getResult(GroupAdminRemoveLambda(groupId, userIds, this))
        }
}
