/*
 * Orders media album entries by timeStamp, oldest first, using the standard compareValues
 * comparison.
 */
package app.album.detail

import gochat.thai.app.data.entity.realm.MediaAlbum

class MediaAlbumTimeComparator : Comparator<MediaAlbum> {
    override fun compare(a: MediaAlbum, b: MediaAlbum): Int =
        compareValues(a.timeStamp, b.timeStamp)
}
