/*
 * Sends one delete-album request for the album in the session through the repository's data source
 * and returns the untyped result.
 */
package album.repository

import zl.DeleteAlbumContinuation

class DeleteAlbumAction(
    private val repository: AlbumRepository,
    private val sessionId: String,
    private val albumId: String
) {
    suspend fun run(): Any? {
        val dataSource = repository.dataSource
        val continuation = DeleteAlbumContinuation(dataSource, sessionId, albumId)
        return dataSource.getResult(continuation)
    }
}
