/*
 * Predicate that accepts media only when isLocal is true; false or null fails.
 */
package app.chat.realm

import gochat.thai.app.data.entity.realm.MediaAlbum

object LocalAlbumFilter : (MediaAlbum) -> Boolean {

    override fun invoke(album: MediaAlbum): Boolean {
        return album.isLocal == true
    }
}
