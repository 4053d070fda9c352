/*
 * Dismiss callback for an alert that either sends a ChatRoomListAction to the fragment or
 * dismisses the alert, depending on the result pair.
 */
package app.chatroom.actions

import androidx.fragment.app.DialogFragment
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.chatroom.ChatRoomListAction
import gochat.thai.app.presentation.dialog.DialogAlertMessage

class OnAlertDismissed(
    private val result: Pair<*, *>,
    private val chatRoomFragment: ChatRoomFragment,
    private val alertDialog: DialogAlertMessage
) : (DialogFragment) -> Unit {
    override fun invoke(dialog: DialogFragment) {
        // Only an exact match of the string "4001" in result.second takes this branch; any other
        // value, including null, dismisses the alert.
        if (result.second == "4001") {
            chatRoomFragment.sendAction(ChatRoomListAction(chatRoomFragment))
        } else {
            alertDialog.dismissAlert()
        }
    }
}
