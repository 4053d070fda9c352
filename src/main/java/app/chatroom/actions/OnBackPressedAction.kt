/*
 * Callback that forwards to the chat room activity's onBackPressed.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomActivity

class OnBackPressedAction(private val activity: ChatRoomActivity) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
