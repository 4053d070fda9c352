/*
 * Looks up an official account by goChatId, which is passed straight to the API call with no body
 * map.
 */
package app.official

import retrofit2.Response
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.entity.realm.User

class OfficialSearchByGoChatIdFn(
    private val remoteDataSource: OfficialRemoteDataSource,
    private val goChatId: String,
) {
    suspend operator fun invoke(): Response<Containers<User>> {
        return remoteDataSource.apiService.officialSearchByGoChatId(goChatId)
    }
}
