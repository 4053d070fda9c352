/*
 * Passes one album to the local store's observeAlbum and returns its result.
 */
package album.repository

import gochat.thai.app.data.entity.realm.Album

class SaveAlbumLocally(private val repository: AlbumRepository, private val album: Album) {
    operator fun invoke() = repository.localStore.observeAlbum(album)
}
