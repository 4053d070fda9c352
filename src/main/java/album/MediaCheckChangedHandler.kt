package album

import app.media.MediaContentItem
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity

/** A media checked or unchecked while creating or adding: the save button follows the selection. */
class MediaCheckChangedHandler(private val activity: AlbumDetailActivity) : (MediaContentItem) -> Unit {
    override fun invoke(item: MediaContentItem) {
        // The selection (Edit, a long press) keeps its select-all word: only creating or adding has a save button.
        if (activity.viewModel.isCreateMode()) activity.viewModel.updateSaveEnabled(true)
    }
}
