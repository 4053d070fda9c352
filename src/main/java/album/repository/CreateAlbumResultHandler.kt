/*
 * Passes the album in a create result, if there is one, to the local store's fetchAlbumMedia under
 * albumId; a result with no data does nothing.
 */
package album.repository

import gochat.thai.app.data.entity.realm.Album
import gochat.thai.app.data.remote.model.Containers

class CreateAlbumResultHandler(
    private val repository: AlbumRepository,
    private val albumId: String
) {
    fun handle(result: Containers<Album>) {
        val album = result.data ?: return
        val localStore = repository.localStore
        localStore.fetchAlbumMedia(albumId, album)
    }
}
