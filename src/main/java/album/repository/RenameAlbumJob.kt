/*
 * Sends an album rename to the remote data source through RenameAlbumContinuation and returns what
 * getResult yields.
 */
package album.repository

import zl.RenameAlbumContinuation

class RenameAlbumJob(private val repository: AlbumRepository, private val sessionId: String, private val albumId:String, private val albumName:String) {
    suspend operator fun invoke() = repository.dataSource.getResult(RenameAlbumContinuation(repository.dataSource, sessionId, albumId, albumName))
}
