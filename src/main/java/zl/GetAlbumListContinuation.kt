/*
 * Defers fetching one user's album list; only the user id is sent, and invoke returns the Response
 * holding that list.
 */
package zl

import retrofit2.Response
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.entity.realm.Album

class GetAlbumListContinuation(
    private val dataSource: AlbumRemoteDataSource,
    private val userId: String
) : suspend () -> Response<Containers<List<Album>>> {
    override suspend fun invoke(): Response<Containers<List<Album>>> = dataSource.apiService.getAlbumList(userId)
}
