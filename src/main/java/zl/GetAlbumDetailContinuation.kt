package zl

/**
 * Each invocation fetches the album detail again; nothing is cached here.
 */
class GetAlbumDetailContinuation(
    private val dataSource: AlbumRemoteDataSource,
    private val userId: String,
    private val albumId: String
) {
    suspend operator fun invoke() = dataSource.apiService.getAlbumDetail(userId, albumId)
}
