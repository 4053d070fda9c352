/*
 * Shows a snackbar for the rooms a message was shared to. The snackbar is anchored on the
 * fragment's coordinator view and uses the view model's display room. Message selection is cleared
 * before the snackbar appears.
 */
package gochat.thai.app.presentation.chatroom

import app.callback.showRoomSnackbar
import gochat.thai.app.presentation.base.BaseActivity
import app.callback.ImageUtils

internal class ShowRoomSnackbarAction(
    private val fragment: ChatRoomFragment,
    private val roomsHolder: ChatRoomMessageEvent.MessageShared,
) : (BaseActivity<*>) -> Unit {
    override fun invoke(activity: BaseActivity<*>) {
        val snackBar = ImageUtils.showRoomSnackbar(
            fragment.childFragmentManager,
            roomsHolder.rooms,
            fragment.binding.coordinatorView,
            activity,
            fragment.viewModel.getRoomForDisplay(),
            true,
        )

        // The snackbar is built first, then the selection ends, and only then is it shown.
        fragment.resetMessageSelection()
        snackBar.show()
    }
}
