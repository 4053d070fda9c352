/*
 * Defers an album update that is sent as a single AlbumRequest, built at invoke time from the
 * captured ids, action and media list.
 */
package zl

import retrofit2.Response
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.entity.realm.Album

import enums.AlbumAction
import gochat.thai.app.data.entity.realm.MediaAlbum
import app.request.AlbumRequest

class UpdateMediaAlbumContinuation(
    private val dataSource: AlbumRemoteDataSource,
    private val userId: String,
    private val albumId: String,
    private val albumType: AlbumAction,
    private val mediaAlbums: List<MediaAlbum>,
    private val title: String,
    private val description: String
) : suspend () -> Response<Containers<Album>> {
    override suspend fun invoke(): Response<Containers<Album>> = dataSource.apiService.updateAlbum(
        AlbumRequest(null).also {
            with(it) {
                sessionId = userId
                // Qualified because inside with the bare albumId resolves to the request's own
                // field.
                this.albumId = this@UpdateMediaAlbumContinuation.albumId
                // Sends the constant's name, so renaming an AlbumAction constant changes the
                // request.
                actionName = albumType.name
                mediaAlbum = mediaAlbums
                referenceKey = title
                mediaUploadId = description
            }
        }
    )
}
