/*
 * Sends a group id and a user id in a GroupSettingIdRequestBody to the groupTransferAndLeave
 * endpoint and returns the room container response.
 */
package app.group.remote

import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.entity.realm.Room
import retrofit2.Response
import gochat.thai.app.data.remote.request.GroupSettingIdRequestBody

internal object GroupTransferAndLeaveCall {

    suspend operator fun invoke(groupId: String, userId: String, dataSource: GroupRemoteDataSource): Response<Containers<Room>> {
        val body = GroupSettingIdRequestBody(id = groupId)
        // The body is built just as in GroupTransferCall; only the API method called differs.
        body.userId = userId
        return dataSource.apiService.groupTransferAndLeave(body)
    }
}
