/*
 * Takes a share request from the album view model and asks for storage permission. The permission
 * result goes to ShareDialogLauncher.
 */
package gochat.thai.app.presentation.chat_gallery.album.detail

import app.callback.ImageUtils

class AlbumItemActionHandler(private val receiver: Any?) :
    Function1<AlbumDetailViewModel.ShareFromState, Unit> {

    override fun invoke(shareFromState: AlbumDetailViewModel.ShareFromState) {
        // The cast throws if receiver is null or is not an AlbumDetailActivity.
        val activity = receiver as AlbumDetailActivity
        ImageUtils.requestStoragePermissionFor(activity, false, ShareDialogLauncher(activity, shareFromState))
    }
}
