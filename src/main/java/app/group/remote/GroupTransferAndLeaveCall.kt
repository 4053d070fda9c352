package app.group.remote

import gochat.thai.app.data.remote.request.GroupSettingIdRequestBody

internal object GroupTransferAndLeaveCall {

    suspend operator fun invoke(groupId: String, userId: String, dataSource: GroupRemoteDataSource): Any? {
        // The body is built the same way as in GroupTransferCall. Only the endpoint differs.
        val body = GroupSettingIdRequestBody(groupId = groupId)
        body.userId = userId
        return dataSource.apiService.groupTransferAndLeave(body)
    }
}
