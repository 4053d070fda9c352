package app.album.detail

import app.databinding.*
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity

/** The pager moved to another media: the grid behind it scrolls to that media. */
class PreviewMediaChangedHandler(private val activity: AlbumDetailActivity) : (ResultMedia) -> Unit {
    override fun invoke(media: ResultMedia) {
        val index = activity.adapter.items.indexOfFirst { it.album?.id == media.id }
        // The adapter's items are the grid's rows (position 0 is the album header).
        if (index > -1) activity.binding.rvMedia.scrollToPosition(index)
    }
}
