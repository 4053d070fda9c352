package app.group.remote

import gochat.thai.app.data.remote.request.GroupIdRequestBody

internal object GroupLinkInviteAllowCall {

    suspend operator fun invoke(dataSource: GroupRemoteDataSource, groupId: String, allow: Boolean): Any? {
        val body = GroupIdRequestBody(groupId = groupId)
        // The flag is sent as the string "true" or "false", not as a boolean.
        body.allowLinkInvite = if (allow) "true" else "false"
        return dataSource.apiService.groupLinkInviteAllow(body)
    }
}
