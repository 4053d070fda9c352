/*
 * Puts a newly added album at the top of the fragment's list by showing the recycler and inserting
 * the album at position 0 of the adapter.
 */
package app.album

import gochat.thai.app.data.entity.realm.Album
import gochat.thai.app.presentation.chat_gallery.album.list.AlbumListFragment

private class AlbumAddedFunction(private val fragment: AlbumListFragment) : (Album) -> Unit {
    override fun invoke(album: Album) {
        with(fragment) {
            showRecyclerView()
            binding?.recycler?.run {
                // Posting defers the scroll until after the insertion below has been applied.
                post {
                    scrollToPosition(0)
                }
            }
            adapter.run {
                albums.add(0, album)
                notifyItemInserted(0)
            }
        }
    }
}
