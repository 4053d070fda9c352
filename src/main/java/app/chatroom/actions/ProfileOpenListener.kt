/*
 * Opens the chat profile settings screen when the header view is clicked. The room comes from the
 * activity's chat view model, and the screen opens only for CHAT and GROUP rooms. Both branches
 * pass a copy of the room under extra_room.
 */
package app.chatroom.actions

import android.content.Intent
import android.view.View
import app.model.cloneRoom
import model.SessionType
import gochat.thai.app.presentation.chat.profile.ChatProfileSettingActivity
import gochat.thai.app.presentation.chatroom.ChatRoomActivity

class ProfileOpenListener(private val activity: ChatRoomActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.chatViewModel.getRoomForDisplay()?.let { room ->
            when(room.sessionType) {
                SessionType.CHAT -> {
                    // The room is read from the view model again here, and the extra is added only
                    // if this second read is not null.
                    val room = activity.chatViewModel.getRoomForDisplay()
                    val intent =
                        Intent(activity, ChatProfileSettingActivity::class.java)
                    if (room != null) {
                        intent.putExtra("extra_room", room.cloneRoom())
                    }

                    activity.startActivity(intent)
                }
                SessionType.GROUP -> {
                    // Same steps as the CHAT branch: a second read of the room, then an optional
                    // extra, then the launch.
                    val room = activity.chatViewModel.getRoomForDisplay()
                    val intent =
                        Intent(activity, ChatProfileSettingActivity::class.java)
                    if (room != null) {
                        intent.putExtra("extra_room", room.cloneRoom())
                    }

                    activity.startActivity(intent)
                }
                else -> {}
            }
        }
    }
}
