package zl

/**
 * Holds the arguments so the cancel call runs only when invoked.
 */
class CancelUploadAlbumContinuation(
    private val dataSource: AlbumRemoteDataSource,
    private val userId: String,
    private val albumId: String,
    private val mediaId: String,
) {
    suspend operator fun invoke() =
        dataSource.apiService.cancelUploadAlbum(userId, albumId, mediaId)
}
