/*
 * Fetches one album's detail from the remote data source by running GetAlbumDetailContinuation
 * through getResult.
 */
package album.repository

import zl.GetAlbumDetailContinuation

class GetAlbumDetailJob(private val repository: AlbumRepository, private val sessionId: String, private val albumId:String) {
    suspend operator fun invoke() = repository.dataSource.getResult(GetAlbumDetailContinuation(repository.dataSource, sessionId, albumId))
}
