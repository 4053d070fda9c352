/*
 * Sends a group's new status message, together with its id, to the groupStatusMessage endpoint and
 * returns the server's room container response unchanged.
 */
package app.group.remote

import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.entity.realm.Room
import retrofit2.Response
import gochat.thai.app.data.remote.request.GroupIdRequestBody

internal object GroupStatusMessageCall {

    suspend operator fun invoke(groupId: String, statusMessage: String, dataSource: GroupRemoteDataSource): Response<Containers<Room>> {
        val body = GroupIdRequestBody(id = groupId)
        body.statusMessage = statusMessage
        return dataSource.apiService.groupStatusMessage(body)
    }
}
