/*
 * Matches albums whose albumId equals the given album's. A null album matches albums with a null
 * id.
 */
package app.selectalbum

import gochat.thai.app.data.entity.realm.Album

class AlbumIdMatchLambda(
    private val album: Album?,
) : (Album) -> Boolean {

    override fun invoke(it: Album): Boolean {
        return it.albumId == album?.albumId
    }
}
