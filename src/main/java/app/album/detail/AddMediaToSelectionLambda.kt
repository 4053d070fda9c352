/*
 * Adds one tapped ResultMedia to the activity's selection by passing a single-item list and true
 * to updateSelection.
 */
package app.album.detail

import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity

class AddMediaToSelectionLambda(private val activity: AlbumDetailActivity) : (ResultMedia) -> Unit {
    override fun invoke(p1: ResultMedia) {
        activity.viewModel.updateSelection(listOf(p1), true)
    }
}
