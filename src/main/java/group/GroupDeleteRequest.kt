package group

import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers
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
     * Nothing local is deleted here. Unlike the other requests, the remote source comes first,
     * before groupId.
     */
    suspend operator fun invoke(): Containers<Room> = with(repository.remoteSource) {
        return getResult(
            GroupDeleteLambda(
                this,
                groupId
            )
        )
    }
}
