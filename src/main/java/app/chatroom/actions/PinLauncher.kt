/*
 * Starts PinActivity through the fragment's registered launcher, so the fragment's callback
 * receives the result.
 */
package app.chatroom.actions

import android.content.Intent
import app.callback.putJsonIntentExtra
import app.model.cloneRoom
import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.pin.PinActivity

class PinLauncher(private val fragment: ChatRoomFragment) : (BaseActivity<*>) -> Unit {
    override fun invoke(activity: BaseActivity<*>) {
        val launcher = fragment.pinLauncher
        val room = fragment.viewModel.getRoomForDisplay()
        val intent = Intent(activity, PinActivity::class.java)
            .apply {
                // A copy of the room is stored as JSON under extra_room only when the view model
                // has a room to display; otherwise PinActivity starts without that extra.
                room?.let { putJsonIntentExtra(key = "extra_room", value = room.cloneRoom()) }
            }

        launcher.launch(intent)
    }
}
