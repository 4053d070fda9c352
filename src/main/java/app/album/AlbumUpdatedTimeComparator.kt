/*
 * Sorts albums by updatedTime, descending, by swapping the arguments to compareValues, so null
 * times sort last.
 */
package app.album

import gochat.thai.app.data.entity.realm.Album

// most recently updated albums first
class AlbumUpdatedTimeComparator : Comparator<Album> {
    override fun compare(left: Album, right: Album): Int {
        return compareValues(right.updatedTime, left.updatedTime)
    }
}
