/*
 * Sends a group invitation by putting the group id and member ids into one request body and
 * handing it to the data source's API service.
 */
package app.group.remote

import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.request.GroupIdRequestBody
import retrofit2.Response

internal object GroupInvitationCall {

    suspend operator fun invoke(groupId: String, members: List<String>, dataSource: GroupRemoteDataSource): Response<Containers<Room>> {
        val body = GroupIdRequestBody(id = groupId)
        // toMutableList makes a new list, so later changes to the caller's list do not reach the
        // body.
        body.members = members.toMutableList()
        return dataSource.apiService.groupInvitation(body)
    }
}
