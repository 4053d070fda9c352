package zl

/**
 * Each invocation sends another delete request for the same album.
 */
class DeleteAlbumContinuation(
    private val dataSource: AlbumRemoteDataSource,
    private val userId: String,
    private val albumId: String
) {
    suspend operator fun invoke() = dataSource.apiService.deleteAlbum(userId, albumId)
}
