/*
 * Orders media items oldest first by timeStamp; compareValues treats null as smaller than any
 * value.
 */
package app.album.detail

import app.media.MediaContentItem
import java.util.Comparator

class AlbumItemAscComparator : Comparator<MediaContentItem> {
    override fun compare(o1: MediaContentItem, o2: MediaContentItem): Int {
        return compareValues(o1.timeStamp, o2.timeStamp)
    }
}
