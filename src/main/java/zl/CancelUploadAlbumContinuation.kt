/*
 * Captures the ids for a cancel-upload request in a suspend function object; the network call runs
 * only when invoked.
 */
package zl

import retrofit2.Response
import gochat.thai.app.data.remote.model.BaseResponse

class CancelUploadAlbumContinuation(
    private val dataSource: AlbumRemoteDataSource,
    private val userId: String,
    private val albumId: String,
    private val mediaId: String,
) : suspend () -> Response<BaseResponse> {
    /**
     * Ids pass through unchanged.
     */
    override suspend fun invoke(): Response<BaseResponse> =
        dataSource.apiService.cancelUploadAlbum(userId, albumId, mediaId)
}
