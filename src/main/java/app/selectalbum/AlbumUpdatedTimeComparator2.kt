/*
 * Orders albums by updatedTime descending, newest first, by swapping the compareValues arguments.
 */
package app.selectalbum

import gochat.thai.app.data.entity.realm.Album

class AlbumUpdatedTimeComparator2 : Comparator<Album> {
    override fun compare(current: Album, other: Album): Int {
        return compareValues(other.updatedTime, current.updatedTime)
    }
}
