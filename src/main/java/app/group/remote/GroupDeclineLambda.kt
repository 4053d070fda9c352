/*
 * Sends a decline request for one group that carries only the group id, and returns the server's
 * room container response.
 */
package app.group.remote

import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.request.GroupIdRequestBody
import retrofit2.Response

internal class GroupDeclineLambda(
    private val dataSource: GroupRemoteDataSource,
    private val groupId: String
) {
    suspend operator fun invoke(): Response<Containers<Room>> {
        val groupIdRequestBody = GroupIdRequestBody(groupId)
        return dataSource.apiService.groupDecline(groupIdRequestBody)
    }
}
