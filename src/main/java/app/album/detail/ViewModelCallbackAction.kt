/*
 * No-argument callback that clears the view model's selection on the album detail activity.
 */
package app.album.detail

import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity

class ViewModelCallbackAction(private val activity: AlbumDetailActivity) : () -> Unit {
    override fun invoke() { activity.viewModel.clearSelection() }
}
