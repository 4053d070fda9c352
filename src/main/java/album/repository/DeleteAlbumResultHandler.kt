/*
 * Ignores the content of the result it is given and reloads the album from the local store,
 * passing forceRefresh through.
 */
package album.repository

import gochat.thai.app.data.remote.model.Containers

class DeleteAlbumResultHandler(
    private val repository: AlbumRepository,
    private val sessionId: String,
    private val albumId: String,
    private val forceRefresh: Boolean
) {
    fun handle(result: Containers<*>) {
        repository.localStore.loadAlbum(sessionId, albumId, forceRefresh)
    }
}
