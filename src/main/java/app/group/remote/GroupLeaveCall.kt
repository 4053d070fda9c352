package app.group.remote

import gochat.thai.app.data.remote.model.BaseResponse
import gochat.thai.app.data.remote.request.GroupIdRequestBody
import retrofit2.Response

internal object GroupLeaveCall {

    suspend operator fun invoke(dataSource: GroupRemoteDataSource, groupId: String): Response<BaseResponse> {
        // Only the group id is sent. The response carries no room.
        return dataSource.apiService.groupLeave(GroupIdRequestBody(id = groupId))
    }
}
