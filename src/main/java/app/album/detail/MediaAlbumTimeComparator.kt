package app.album.detail

import app.util.Asserts
import gochat.thai.app.data.entity.realm.MediaAlbum

class MediaAlbumTimeComparator : Comparator<MediaAlbum> {
    /**
     * Orders by timeStamp alone; no other field breaks ties between entries.
     */
    override fun compare(a: MediaAlbum, b: MediaAlbum): Int =
        Asserts.compareValues(a.timeStamp, b.timeStamp)
}
