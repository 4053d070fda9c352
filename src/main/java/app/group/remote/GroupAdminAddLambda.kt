/*
 * Sends a request that adds the given user ids as admins of one group, putting the group id and
 * the ids into a single request body for the API service.
 */
package app.group.remote

import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.request.GroupIdRequestBody
import retrofit2.Response

internal class GroupAdminAddLambda(
    private val groupId: String,
    private val adminIds: List<String>,
    private val dataSource: GroupRemoteDataSource
) {
    suspend operator fun invoke(): Response<Containers<Room>> {
        val groupIdRequestBody = GroupIdRequestBody(groupId).apply {
            admin = adminIds.toMutableList()
        }
        return dataSource.apiService.groupAdminAdd(groupIdRequestBody)
    }
}
