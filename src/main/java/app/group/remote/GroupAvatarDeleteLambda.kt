/*
 * Asks the server to delete a group's avatar, sending only the group id in the request body and
 * returning the room container response.
 */
package app.group.remote

import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.request.GroupIdRequestBody
import retrofit2.Response

internal class GroupAvatarDeleteLambda(
    private val groupId: String,
    private val dataSource: GroupRemoteDataSource
) {
    suspend operator fun invoke(): Response<Containers<Room>> {
        val groupIdRequestBody = GroupIdRequestBody(groupId)
        return dataSource.apiService.groupAvatarDelete(groupIdRequestBody)
    }
}
