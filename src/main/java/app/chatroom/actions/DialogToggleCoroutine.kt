/*
 * Shows or dismisses a progress dialog on the fragment manager of the activity hosting the chat
 * room fragment. If the fragment has no activity, neither call is made.
 */
package app.chatroom.actions

import app.callback.dismissProgressDialog
import app.callback.showProgressDialog
import gochat.thai.app.presentation.chatroom.ChatRoomFragment

class DialogToggleCoroutine(private val fragment: ChatRoomFragment) {
    suspend fun toggleProgressDialog(visible: Boolean) {
        if (visible) {
            // Showing and dismissing use the same tag, so the dismiss call can find the dialog
            // that the show call added.
            fragment.activity
                ?.supportFragmentManager
                ?.let { showProgressDialog(it, "ChatRoomFragment") }
        } else {
            fragment.activity
                ?.supportFragmentManager
                ?.let { dismissProgressDialog(it, "ChatRoomFragment") }
        }
    }
}
