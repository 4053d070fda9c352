/*
 * Removes from the fragment's adapter the first album whose id matches the given album and
 * notifies the adapter of that position; nothing happens when no album matches.
 */
package app.album

import gochat.thai.app.data.entity.realm.Album
import gochat.thai.app.presentation.chat_gallery.album.list.AlbumListFragment

private class AlbumRemovedFunction(private val fragment: AlbumListFragment) : (Album) -> Unit {
    override fun invoke(album: Album) {
        with (fragment) {
            adapter.run {
                albums.run {
                    firstOrNull { it.albumId == album.albumId }?.let {
                        val position = indexOf(it)
                        removeAt(position)
                        notifyItemRemoved(position)
                    }
                }
            }
        }
    }
}
