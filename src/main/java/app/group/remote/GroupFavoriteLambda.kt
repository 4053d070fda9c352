/*
 * Marks or unmarks a group as a favorite. The flag chooses between the favorite and unfavorite
 * endpoints, and both endpoints receive the same body, which holds only the group id.
 */
package app.group.remote

import gochat.thai.app.data.remote.request.GroupIdRequestBody
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers
import retrofit2.Response

internal class GroupFavoriteLambda(
    private val isFavorite: Boolean,
    private val dataSource: GroupRemoteDataSource,
    private val groupId: String
) {
    suspend operator fun invoke(): Response<Containers<Room>> {
        return if (isFavorite) {
            val groupIdRequestBody = GroupIdRequestBody(groupId)
            dataSource.apiService.groupFavorite(groupIdRequestBody)
        } else {
            val groupIdRequestBody = GroupIdRequestBody(groupId)
            dataSource.apiService.groupUnFavorite(groupIdRequestBody)
        }
    }
}
