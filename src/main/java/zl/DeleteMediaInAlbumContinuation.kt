package zl

/**
 * The whole id list goes in a single request per invocation.
 */
class DeleteMediaInAlbumContinuation(
    private val dataSource: AlbumRemoteDataSource,
    private val userId: String,
    private val albumId: String,
    private val mediaIds: List<String>
) {
    suspend operator fun invoke() =
        dataSource.apiService.deleteMediaInAlbum(userId, albumId, mediaIds)
}
