/*
 * Renames a group by sending its id and the new display name together in one request body to the
 * API service.
 */
package app.group.remote

import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.request.GroupIdRequestBody
import retrofit2.Response

internal class GroupDisplayNameLambda(
    private val groupId: String,
    private val displayName: String,
    private val dataSource: GroupRemoteDataSource
) {
    suspend operator fun invoke(): Response<Containers<Room>> {
        val groupIdRequestBody = GroupIdRequestBody(groupId).apply {
            // The labelled this is needed because the body has its own displayName property, which
            // would otherwise shadow the constructor value.
            this.displayName = this@GroupDisplayNameLambda.displayName
        }
        return dataSource.apiService.groupDisplayName(groupIdRequestBody)
    }
}
