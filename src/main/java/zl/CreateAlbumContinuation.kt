/*
 * Defers an album-creation request: the constructor only stores user id, name and numeric type,
 * and invoke sends them to the API.
 */
package zl

import retrofit2.Response
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.entity.realm.Album

class CreateAlbumContinuation(
    private val dataSource: AlbumRemoteDataSource,
    private val userId: String,
    private val name: String,
    private val type: Int
) : suspend () -> Response<Containers<Album>> {
    override suspend fun invoke(): Response<Containers<Album>> = dataSource.apiService.createAlbum(userId, name, type)
}
