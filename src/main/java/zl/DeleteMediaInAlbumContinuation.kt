/*
 * Defers removing several media items from one album; the list of media ids is sent as one request
 * when invoked.
 */
package zl

import retrofit2.Response
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.BaseResponse

class DeleteMediaInAlbumContinuation(
    private val dataSource: AlbumRemoteDataSource,
    private val userId: String,
    private val albumId: String,
    private val mediaIds: List<String>
) : suspend () -> Response<Containers<BaseResponse>> {
    override suspend fun invoke(): Response<Containers<BaseResponse>> =
        dataSource.apiService.deleteMediaInAlbum(userId, albumId, mediaIds)
}
