package album

import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity

/** Media left the grid: the save button follows what is still selected. */
class MediaRemovedHandler(private val activity: AlbumDetailActivity) : (Boolean) -> Unit {
    override fun invoke(changed: Boolean) {
        activity.viewModel.updateSaveEnabled(true)
    }
}
