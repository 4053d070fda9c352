/*
 * Defers fetching one album's details; invoke forwards the user and album ids and returns the
 * Response wrapping a Containers of Album.
 */
package zl

import retrofit2.Response
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.entity.realm.Album

class GetAlbumDetailContinuation(
    private val dataSource: AlbumRemoteDataSource,
    private val userId: String,
    private val albumId: String
) : suspend () -> Response<Containers<Album>> {
    override suspend fun invoke(): Response<Containers<Album>> = dataSource.apiService.getAlbumDetail(userId, albumId)
}
