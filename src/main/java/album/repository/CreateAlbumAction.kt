/*
 * Sends one create-album request for sessionId and albumId with mode through the repository's data
 * source and returns the raw result untyped.
 */
package album.repository

import zl.CreateAlbumContinuation

class CreateAlbumAction(
    private val repository: AlbumRepository,
    private val sessionId: String,
    private val albumId: String,
    private val mode: Int
) {
    suspend fun run(): Any? {
        val dataSource = repository.dataSource
        val continuation = CreateAlbumContinuation(dataSource, sessionId, albumId, mode)
        return dataSource.getResult(continuation)
    }
}
