/*
 * Puts the album list into its error state: the second layout is shown, and the empty layout,
 * progress bar and recycler are hidden.
 */
package app.album

import android.view.View
import app.databinding.SwipeListBinding3
import gochat.thai.app.presentation.chat_gallery.album.list.AlbumListFragment

internal class AlbumListErrorStateUpdater(private val fragment: AlbumListFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        // With a null binding, every step below does nothing.
        val binding = fragment.binding as SwipeListBinding3?
        binding?.secondLayout?.visibility = View.VISIBLE
        binding?.firstLayout?.visibility = View.GONE
        binding?.progress?.visibility = View.GONE
        binding?.recycler?.visibility = View.GONE
    }
}
