package app.group.remote

import gochat.thai.app.data.remote.request.GroupIdRequestBody

internal object GroupStatusMessageCall {

    suspend operator fun invoke(groupId: String, statusMessage: String, dataSource: GroupRemoteDataSource): Any? {
        val body = GroupIdRequestBody(groupId = groupId)
        // The text is sent unchanged. Empty or blank values are not rejected here.
        body.statusMessage = statusMessage
        return dataSource.apiService.groupStatusMessage(body)
    }
}
