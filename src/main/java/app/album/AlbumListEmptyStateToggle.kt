/*
 * Shows or hides the album list's empty layout from a flag, and always hides the layout that the
 * error path shows.
 */
package app.album

import android.view.View
import app.databinding.SwipeListBinding3
import gochat.thai.app.presentation.chat_gallery.album.list.AlbumListFragment

internal class AlbumListEmptyStateToggle(private val fragment: AlbumListFragment) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        val binding = fragment.binding as SwipeListBinding3?
        binding?.firstLayout?.visibility = if (visible) View.VISIBLE else View.GONE
        // This is hidden on both branches, so this call never leaves the empty and error layouts
        // visible together.
        binding?.secondLayout?.visibility = View.GONE
    }
}
