/*
 * Shows the room snackbar for a list of rooms, with the activity's current room passed along so
 * the snackbar can refer to it.
 */
package app.groupchat.viewmodel

import app.callback.showRoomSnackbar
import app.callback.ImageUtils
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.me.qr_code.QRCodeActivity

class QRCodeRoomsHandler(private val activity: QRCodeActivity) : (List<Room>) -> Unit {
    override fun invoke(rooms: List<Room>) {
        ImageUtils.showRoomSnackbar(
            activity.supportFragmentManager,
            rooms.toMutableList(),
            activity.binding.root,
            activity,
            activity.viewModel.currentRoom
        ).show()
    }
}
