/*
 * Applies a changed album to the row with the same id, in place; an album whose id has no row is
 * ignored.
 */
package app.album

import gochat.thai.app.data.entity.realm.Album
import gochat.thai.app.presentation.chat_gallery.album.list.AlbumListFragment

internal class AlbumListItemUpdater(private val fragment: AlbumListFragment) : (Album) -> Unit {
    override fun invoke(album: Album) {
        val adapter = fragment.adapter
        val albums = adapter.albums
        val current = albums.firstOrNull { it.albumId == album.albumId }

        current?.also {
            val index = albums.indexOf(it)
            it.update(album)
            // Upload or download actions move the row to the top, while other changes only redraw
            // it.
            if(album.isDownloadAction || album.isUploadAction) {
                // Swap with row 0, then report two moves: at index 3, [X0,X1,X2,A] becomes
                // [A,X1,X2,X0]; the move 3 to 0 gives [A,X0,X1,X2], and the move 1 to 3 gives
                // [A,X1,X2,X0]; at index 1 the first move alone is enough.
                java.util.Collections.swap(albums, index, 0)
                adapter.notifyItemMoved(index, 0)
                if (index > 1) adapter.notifyItemMoved(1, index)
            } else {
                adapter.notifyItemChanged(index)
            }
        }
    }
}
