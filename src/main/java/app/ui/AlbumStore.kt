/*
 * Holds the paging state of an album list: whether every album is loaded, a current index, a total
 * count and the loaded albums. Two stores are equal only when all four fields match.
 */
package app.ui

import app.chat.Album2

internal data class AlbumStore(
    val areAllLoaded: Boolean = false,
    val indexAlbum: Int = 0,
    val countAll: Int = 0,
    val albumList: List<Album2> = ArrayList(),
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlbumStore) return false

        if (albumList != other.albumList) return false
        if (areAllLoaded != other.areAllLoaded) return false
        if (indexAlbum != other.indexAlbum) return false
        if (countAll != other.countAll) return false

        return true
    }

    /**
     * Folds the four field hashes in with the multiply-by-31 scheme over the same fields equals
     * compares, so equal stores always hash alike.
     */
    override fun hashCode(): Int {
        var result = albumList.hashCode()
        result = 31 * result + areAllLoaded.hashCode()
        result = 31 * result + indexAlbum.hashCode()
        result = 31 * result + countAll.hashCode()
        return result
    }

}
