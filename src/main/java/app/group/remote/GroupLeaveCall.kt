package app.group.remote

import gochat.thai.app.data.remote.request.GroupIdRequestBody

internal object GroupLeaveCall {

    suspend operator fun invoke(dataSource: GroupRemoteDataSource, groupId: String): Any? {
        // Only the group id is sent. The response comes back untyped.
        return dataSource.apiService.groupLeave(GroupIdRequestBody(groupId = groupId))
    }
}
