/*
 * Sends a single request that removes every listed media id from the album through the
 * repository's data source, and returns the result untyped.
 */
package album.repository

import zl.DeleteMediaInAlbumContinuation

class DeleteMediaInAlbumAction(
    private val repository: AlbumRepository,
    private val sessionId: String,
    private val albumId: String,
    private val mediaIds: List<String>
) {
    suspend fun run(): Any? {
        val dataSource = repository.dataSource
        val continuation = DeleteMediaInAlbumContinuation(dataSource, sessionId, albumId, mediaIds)
        return dataSource.getResult(continuation)
    }
}
