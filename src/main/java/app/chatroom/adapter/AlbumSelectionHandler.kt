/*
 * A Function3 that the album picker's rows call when an album is picked. It first moves the
 * adapter's selection through selectAlbum, then passes the same three arguments to
 * onAlbumSelected, if one is set.
 */
package app.chatroom.adapter

import app.chat.Album2
import kotlin.jvm.internal.Lambda

class AlbumSelectionHandler(private val adapterRef: AlbumPickerAdapter) :
    Lambda<Unit>(3),
    Function3<Album2, List<Album2>, Int, Unit> {

    override fun invoke(
        album: Album2,
        albums: List<Album2>,
        position: Int
    ) {
        adapterRef.selectAlbum(album)
        // Call custom listener
        adapterRef.onAlbumSelected?.invoke(album, albums, position)

    }
}
