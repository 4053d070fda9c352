/*
 * Updates the loading indicators from a flag. The progress bar and layouts change only when the
 * swipe spinner is not running, and the swipe spinner is stopped on every call.
 */
package app.album

import android.view.View
import app.databinding.SwipeListBinding3
import gochat.thai.app.presentation.chat_gallery.album.list.AlbumListFragment

internal class AlbumListRefreshStateUpdater(private val fragment: AlbumListFragment) : (Boolean) -> Unit {
    override fun invoke(progress: Boolean) {
        val binding = fragment.binding as SwipeListBinding3?
        if (binding?.swipeRefresh?.isRefreshing != true) {
            binding?.firstLayout?.visibility = View.GONE
            binding?.secondLayout?.visibility = View.GONE
            binding?.progress?.visibility = if (progress) View.VISIBLE else View.GONE
        }
        binding?.swipeRefresh?.isRefreshing = false
    }
}
