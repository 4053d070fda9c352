/*
 * Fetches an official account's profile by id; implementing a suspend function type lets the
 * object be passed wherever a no-argument suspend request is expected.
 */
package app.official

import retrofit2.Response
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.entity.realm.User

class OfficialProfileFn(
    private val remoteDataSource: OfficialRemoteDataSource,
    private val officialId: String,
) : suspend () -> Response<Containers<User>> {
    override suspend operator fun invoke(): Response<Containers<User>> {
        val body = hashMapOf(
            "id" to officialId
        )

        return remoteDataSource.apiService.officialProfile(body)
    }
}
