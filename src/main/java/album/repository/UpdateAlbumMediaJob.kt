/*
 * Sends an album media change to the remote data source: UpdateMediaAlbumContinuation takes the
 * action, media list, name and cover, and getResult runs it.
 */
package album.repository

import enums.AlbumAction
import zl.UpdateMediaAlbumContinuation
import gochat.thai.app.data.entity.realm.MediaAlbum

class UpdateAlbumMediaJob(
    private val repository: AlbumRepository,
    private val sessionId: String,
    private val albumId: String,
    private val mediaRequest: AlbumAction,
    private val medias: List<MediaAlbum>,
    private val albumName: String,
    private val albumCover: String
) {
    /**
     * A new continuation is built from the same fields on every call.
     */
    suspend operator fun invoke() = repository.dataSource.getResult(
        UpdateMediaAlbumContinuation(repository.dataSource, sessionId, albumId, mediaRequest, medias, albumName, albumCover)
    )
}
