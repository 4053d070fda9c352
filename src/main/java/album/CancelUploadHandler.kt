package album

import app.album.detail.AlbumActionConfirmHandler
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity

/** The header's cancel button: asks, then stops the album's running upload or download. */
class CancelUploadHandler(private val activity: AlbumDetailActivity) : () -> Unit {
    override fun invoke() {
        AlbumActionConfirmHandler(activity).invoke(Unit)
    }
}
