/*
 * Opens the preview for the tapped ResultMedia by handing it to the activity's openMediaPreview.
 */
package app.album.detail

import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity

class ShowMediaLambda(private val activity: AlbumDetailActivity) : (ResultMedia) -> Unit {
    override fun invoke(p1: ResultMedia) {
        activity.openMediaPreview(p1)
    }
}
