package album

import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity

/** The header's add button: opens the media picker for more media. */
class AddMediaClickHandler(private val activity: AlbumDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.showMediaPicker(false)
    }
}
