package app.group.remote

import gochat.thai.app.data.remote.request.GroupSettingIdRequestBody

internal object GroupTransferCall {

    suspend operator fun invoke(groupId: String, userId: String, dataSource: GroupRemoteDataSource): Any? {
        // This uses GroupSettingIdRequestBody with a single userId, unlike the GroupIdRequestBody
        // calls.
        val body = GroupSettingIdRequestBody(groupId = groupId)
        body.userId = userId
        return dataSource.apiService.groupTransfer(body)
    }
}
