/*
 * Shows or hides the progress dialog under one fixed fragment tag, so the hide call finds the
 * dialog that the show call added.
 */
package app.album.detail

import app.callback.ImageUtils
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity

class ToggleLoadingAction(private val activity: AlbumDetailActivity) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        if (isLoading) ImageUtils.showProgressDialog(activity.supportFragmentManager, "tag_album_detail_loading")
        else {
            // Hiding also stops the swipe-refresh spinner.
            activity.binding.swipeRefresh.isRefreshing = false
            ImageUtils.dismissProgressDialog(activity.supportFragmentManager, "tag_album_detail_loading")
        }
    }
}
