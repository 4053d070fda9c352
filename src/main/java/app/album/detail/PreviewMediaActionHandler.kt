package app.album.detail

import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity

/** The pager's delete action on the media shown: asks, then removes it from the album. */
class PreviewMediaActionHandler(private val activity: AlbumDetailActivity) : (ResultMedia) -> Unit {
    override fun invoke(media: ResultMedia) {
        activity.showAlbumItemMessage(media)
    }
}
