/*
 * Orders media items newest first by swapping the timeStamp arguments, so a null timeStamp sorts
 * last.
 */
package app.album.detail

import app.media.MediaContentItem
import java.util.Comparator

class AlbumItemDescComparator : Comparator<MediaContentItem> {
    override fun compare(o1: MediaContentItem, o2: MediaContentItem): Int {
        return compareValues(o2.timeStamp, o1.timeStamp)
    }
}
