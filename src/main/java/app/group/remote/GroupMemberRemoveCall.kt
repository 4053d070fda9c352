package app.group.remote

import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.entity.realm.Room
import retrofit2.Response
import gochat.thai.app.data.remote.request.GroupIdRequestBody

internal object GroupMemberRemoveCall {

    /**
     * Takes a single member id, and the body's userIds field is a one-item list of it.
     */
    suspend operator fun invoke(groupId: String, memberUserId: String, dataSource: GroupRemoteDataSource): Response<Containers<Room>> {
        val body = GroupIdRequestBody(id = groupId)
        body.userIds = mutableListOf(memberUserId)
        return dataSource.apiService.groupMemberRemove(body)
    }
}
