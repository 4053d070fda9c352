/*
 * Runs after rooms are chosen in the share dialog and clears the view model's selection. Unless
 * the share came from the media pager, it then shows a snackbar with the shared rooms over the
 * activity's root layout.
 */
package gochat.thai.app.presentation.chat_gallery.album.detail

import app.callback.showRoomSnackbarDefaults
import app.callback.ImageUtils

class ShareListCallback(
    private val activity: AlbumDetailActivity,
    private val payload: AlbumDetailViewModel.ShareFromState
) : Function1<List<Any?>, Unit> {

    override fun invoke(sharedRooms: List<Any?>) {
        val viewModel: AlbumDetailViewModel = activity.viewModel
        viewModel.clearSelection()
        if (!payload.isShareFromMediaPager) {
            ImageUtils.showRoomSnackbarDefaults(
                activity.supportFragmentManager,
                ArrayList(sharedRooms),
                activity.binding.rootLayout,
                activity,
                activity.viewModel.room,
            ).show()
        }
    }
}
