/*
 * Closes the fragment's progress dialog, then shows the received text as an alert through the
 * fragment's child fragment manager.
 */
package app.chatroom.actions

import app.callback.ImageUtils
import gochat.thai.app.presentation.chatroom.ChatRoomFragment

class DismissProgressAndShowMessage(private val fragment: ChatRoomFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        fragment.progressDialog.dismissSafely()

        ImageUtils.showAlertMessage(fragment.childFragmentManager, message, null)
    }
}
