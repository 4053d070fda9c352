/*
 * Sends a request that removes the given user ids from the admins of one group, using the same
 * request body shape as the admin-add call.
 */
package app.group.remote

import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.request.GroupIdRequestBody
import retrofit2.Response

internal class GroupAdminRemoveLambda(
    private val groupId: String,
    private val adminIds: List<String>,
    private val dataSource: GroupRemoteDataSource
) {
    suspend operator fun invoke(): Response<Containers<Room>> {
        val groupIdRequestBody = GroupIdRequestBody(groupId).apply {
            admin = adminIds.toMutableList()
        }
        return dataSource.apiService.groupAdminRemove(groupIdRequestBody)
    }
}
