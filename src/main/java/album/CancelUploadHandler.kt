package album

import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity

/** The header's cancel button: stops the album's running upload or download. */
class CancelUploadHandler(private val activity: AlbumDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onActionClick()
    }
}
