/*
 * Shows or hides the album's empty view according to its Boolean argument.
 */
package app.album.detail

import app.databinding.*

import android.view.View
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity

class ToggleEmptyViewAction(private val activity: AlbumDetailActivity) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        val binding = activity.binding
        binding.lnEmptyView.visibility = if (show) View.VISIBLE else View.GONE
        // The network error view is hidden in both cases.
        binding.lnErrorNetwork.visibility = View.GONE
    }
}
