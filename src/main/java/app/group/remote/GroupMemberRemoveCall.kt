package app.group.remote

import bx.q_2
import gochat.thai.app.data.remote.request.GroupIdRequestBody

internal object GroupMemberRemoveCall {

    /**
     * Takes a single member id, and the body's userIds field is built from it through q_2.i.
     */
    suspend operator fun invoke(groupId: String, memberUserId: String, dataSource: GroupRemoteDataSource): Any? {
        val body = GroupIdRequestBody(groupId = groupId)
        body.userIds = q_2.i(memberUserId)
        return dataSource.apiService.groupMemberRemove(body)
    }
}
