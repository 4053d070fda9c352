package zl

/**
 * Each invocation fetches this user's album list again; nothing is cached.
 */
class GetAlbumListContinuation(
    private val dataSource: AlbumRemoteDataSource,
    private val userId: String
) {
    suspend operator fun invoke() = dataSource.apiService.getAlbumList(userId)
}
