package app.album.detail

import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity

/** The pager closed: it is forgotten, and the album is reloaded if media changed meanwhile. */
class PreviewClosedHandler(private val activity: AlbumDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.fullMediaPager = null
        val viewModel = activity.viewModel
        if (viewModel.needsRefresh) {
            viewModel.needsRefresh = false
            viewModel.refreshAlbum()
        }
    }
}
