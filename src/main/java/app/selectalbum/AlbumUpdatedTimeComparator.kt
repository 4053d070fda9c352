/*
 * Orders albums by updatedTime, newest first, by swapping the arguments to compareValues. Example:
 * times 5 and 9 give compareValues(9, 5) > 0, so 9 sorts first. Null times sort last.
 */
package app.selectalbum

import gochat.thai.app.data.entity.realm.Album

class AlbumUpdatedTimeComparator : Comparator<Album> {
    override fun compare(t1: Album, t2: Album): Int {
        val time1 = t1.updatedTime
        val time2 = t2.updatedTime
        return compareValues(time2, time1)
    }
}
