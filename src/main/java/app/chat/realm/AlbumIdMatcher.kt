/*
 * Predicate that is true for albums with the wrapped album's albumId.
 */
package app.chat.realm

import gochat.thai.app.data.entity.realm.Album

class AlbumIdMatcher(private val album: Album) : (Album) -> Boolean {

    override fun invoke(it: Album): Boolean {
        return it.albumId == album.albumId
    }
}
