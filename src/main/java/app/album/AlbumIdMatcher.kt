/*
 * Matches albums whose id equals the captured album's; a null captured album matches only albums
 * with a null id.
 */
package app.album

import gochat.thai.app.data.entity.realm.Album

private class AlbumIdMatcher(private val album: Album?) : (Album) -> Boolean {
    override fun invoke(it: Album): Boolean {
        return it.albumId == album?.albumId
    }
}
