/*
 * After a message is shared, builds a room snackbar for the target rooms on the page's coordinator
 * view, passing the pin room copy and the sent state. It then closes the action menu and shows the
 * snackbar.
 */
package app.chat.pin

import app.callback.showRoomSnackbar
import app.callback.ImageUtils
import app.databinding.ListPageBinding

import gochat.thai.app.presentation.chatroom.ChatRoomMessageEvent
import gochat.thai.app.presentation.pin.PinActivity
import app.databinding.coordinatorView

internal class ShowSnackbarAction(
    private val activity: PinActivity,
) : Function1<ChatRoomMessageEvent.MessageShared, Unit> {

    override operator fun invoke(event: ChatRoomMessageEvent.MessageShared) {
        // The cast expects the activity's binding to be a ListPageBinding and throws for any other
        // type.
        val binding = activity.binding as ListPageBinding
        val snackbar = ImageUtils.showRoomSnackbar(
            activity.supportFragmentManager,
            event.rooms,
            binding.coordinatorView,
            activity,
            activity.viewModel.copyRoomForPin(),
            isSent = true,
        )
        activity.closeActionMenu()
        snackbar.show()
    }

}
