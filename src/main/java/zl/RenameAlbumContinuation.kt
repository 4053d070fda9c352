package zl

/**
 * Each invocation sends the rename with the name fixed at construction.
 */
class RenameAlbumContinuation(
    private val dataSource: AlbumRemoteDataSource,
    private val userId: String,
    private val albumId: String,
    private val name: String
) {
    suspend operator fun invoke() = dataSource.apiService.renameAlbum(userId, albumId, name)
}
