/*
 * Defers deleting one album for a user until invoke, which forwards both ids and returns the raw
 * Retrofit Response.
 */
package zl

import retrofit2.Response
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.BaseResponse

class DeleteAlbumContinuation(
    private val dataSource: AlbumRemoteDataSource,
    private val userId: String,
    private val albumId: String
) : suspend () -> Response<Containers<BaseResponse>> {
    override suspend fun invoke(): Response<Containers<BaseResponse>> = dataSource.apiService.deleteAlbum(userId, albumId)
}
