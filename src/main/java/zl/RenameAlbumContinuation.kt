/*
 * Defers renaming an album: the constructor captures user id, album id and the new name, and
 * invoke sends all three in one call.
 */
package zl

import retrofit2.Response
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.BaseResponse

class RenameAlbumContinuation(
    private val dataSource: AlbumRemoteDataSource,
    private val userId: String,
    private val albumId: String,
    private val name: String
) : suspend () -> Response<Containers<BaseResponse>> {
    override suspend fun invoke(): Response<Containers<BaseResponse>> = dataSource.apiService.renameAlbum(userId, albumId, name)
}
