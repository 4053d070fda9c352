package app.callback

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentManager
import com.google.android.material.snackbar.Snackbar
import gochat.thai.app.data.entity.realm.Room
import app.storage.UiText2
import com.snocko.goochat.R
import model.SessionType

/** The room snackbar of [ImageUtils.showRoomSnackbarDefaults], called on the fragment manager. */
fun FragmentManager.showRoomSnackbarDefaults(roomIds: List<*>, rootView: View, activity: Activity, room: Room? = null): Snackbar =
    ImageUtils.showRoomSnackbarDefaults(this, roomIds, rootView, activity, room)

/**
 * Tells which rooms a share went to. One room names it and its action opens that room
 * (inside a chat room, isSent, only when it is not the room already shown); several rooms
 * give their count and an action that closes the snackbar.
 */
fun ImageUtils.showRoomSnackbar(
    fragmentManager: FragmentManager,
    rooms: List<Room>,
    rootView: View,
    activity: Activity,
    currentRoom: Room? = null,
    isSent: Boolean = false
): Snackbar {
    if (rooms.size > 1) {
        val title = UiText2.instance.getString(R.string.tag_chat_room_dialog_01, R.string.def_chat_room_dialog_01)
            .replace("{count}", rooms.size.toString())
        val snackbar = Snackbar.make(rootView, title, Snackbar.LENGTH_LONG)
        tintSnackbarAction(snackbar)
        snackbar.setAction(UiText2.instance.getString(R.string.tag_general_dialog_031, R.string.def_general_dialog_031)) { snackbar.dismiss() }
        return snackbar
    }
    val room = rooms.firstOrNull()
    val name = if (room?.sessionType == SessionType.CHAT) room.userInfo?.userDisplayName ?: "" else room?.groupName ?: ""
    val title = UiText2.instance.getString(R.string.tag_chat_room_dialog_02, R.string.def_chat_room_dialog_02)
        .replace("{value}", name)
    val snackbar = Snackbar.make(rootView, title, Snackbar.LENGTH_LONG)
    tintSnackbarAction(snackbar)
    snackbar.setAction(
        UiText2.instance.getString(R.string.tag_general_dialog_032, R.string.def_general_dialog_032),
        SnackbarActionListener(snackbar, isSent, room, currentRoom, activity)
    )
    return snackbar
}

/** showRoomSnackbar with no current room, for callers outside a chat room. */
fun ImageUtils.showRoomSnackbarDefaults(fragmentManager: FragmentManager, rooms: List<*>, rootView: View, activity: Activity, room: Room? = null): Snackbar =
    showRoomSnackbar(fragmentManager, rooms.filterIsInstance<Room>(), rootView, activity, room)
