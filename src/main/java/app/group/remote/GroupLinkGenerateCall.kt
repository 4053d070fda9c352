package app.group.remote

import gochat.thai.app.data.remote.request.GroupIdRequestBody

internal object GroupLinkGenerateCall {

    /**
     * Only the group id is sent. No other body fields are set.
     */
    suspend operator fun invoke(dataSource: GroupRemoteDataSource, groupId: String): Any? {
        val body = GroupIdRequestBody(groupId = groupId)
        return dataSource.apiService.groupLinkGenerate(body)
    }
}
