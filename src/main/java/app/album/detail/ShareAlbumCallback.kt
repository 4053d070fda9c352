package app.album.detail

import app.model.toResultMedia
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity

/** Storage access answered for sharing the album: once granted, every media of the album is shared. */
class ShareAlbumCallback(private val activity: AlbumDetailActivity) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (!granted) return
        val viewModel = activity.viewModel
        viewModel.shareMessages(viewModel.mediaAlbums.map { it.toResultMedia() }, false)
    }
}
