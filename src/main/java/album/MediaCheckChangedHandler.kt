package album

import app.media.MediaContentItem
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity

/** A media checked or unchecked while creating or adding: the save button follows the selection. */
class MediaCheckChangedHandler(private val activity: AlbumDetailActivity) : (MediaContentItem) -> Unit {
    override fun invoke(item: MediaContentItem) {
        activity.viewModel.updateSaveEnabled(true)
    }
}
