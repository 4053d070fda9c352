/*
 * Orders uploading albums ahead of the rest.
 */
package app.album

import gochat.thai.app.data.entity.realm.Album

class AlbumUploadingComparator : Comparator<Album> {
    /**
     * The isUploading flags are compared in reverse, and since false sorts below true, uploading
     * albums come first.
     */
    override fun compare(o1: Album, o2: Album): Int = o2.isUploading compareTo o1.isUploading
}
