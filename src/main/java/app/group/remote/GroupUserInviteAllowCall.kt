/*
 * Turns a Boolean into the body's user-invite setting for a group and sends it through the data
 * source's API service.
 */
package app.group.remote

import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.entity.realm.Room
import retrofit2.Response
import gochat.thai.app.data.remote.request.GroupIdRequestBody

internal object GroupUserInviteAllowCall {

    suspend operator fun invoke(dataSource: GroupRemoteDataSource, groupId: String, allow: Boolean): Response<Containers<Room>> {
        val body = GroupIdRequestBody(id = groupId)
        // As in GroupLinkInviteAllowCall, the flag goes in as the text "true" or "false".
        body.isAllowUserInvite = if (allow) "true" else "false"
        return dataSource.apiService.groupUserInviteAllow(body)
    }
}
