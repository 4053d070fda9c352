/*
 * Puts a group id and a user id into a GroupSettingIdRequestBody, rather than a
 * GroupIdRequestBody, and posts it to the groupTransfer endpoint.
 */
package app.group.remote

import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.entity.realm.Room
import retrofit2.Response
import gochat.thai.app.data.remote.request.GroupSettingIdRequestBody

internal object GroupTransferCall {

    suspend operator fun invoke(groupId: String, userId: String, dataSource: GroupRemoteDataSource): Response<Containers<Room>> {
        val body = GroupSettingIdRequestBody(id = groupId)
        body.userId = userId
        return dataSource.apiService.groupTransfer(body)
    }
}
