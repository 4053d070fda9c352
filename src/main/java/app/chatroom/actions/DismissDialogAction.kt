/*
 * Dialog callback that asks the chat room fragment to dismiss its dialog, passing
 * FinishActivityAction as the onDismiss handler so the hosting activity is finished.
 */
package app.chatroom.actions

import androidx.fragment.app.DialogFragment
import gochat.thai.app.presentation.chatroom.ChatRoomFragment

class DismissDialogAction(
    private val fragment: ChatRoomFragment
) : Function1<DialogFragment, Unit> {
    override fun invoke(p1: DialogFragment) {
        fragment.dismissDialog(onDismiss = FinishActivityAction)
    }

}
