package zl

/**
 * Holds the album creation arguments; each invocation sends a new create request.
 */
class CreateAlbumContinuation(
    private val dataSource: AlbumRemoteDataSource,
    private val userId: String,
    private val name: String,
    private val type: Int
) {
    suspend operator fun invoke() = dataSource.apiService.createAlbum(userId, name, type)
}
