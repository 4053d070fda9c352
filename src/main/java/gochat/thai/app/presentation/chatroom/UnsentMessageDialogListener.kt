/*
 * Captures a message and optional media key, then on dialog callback sends OnUnsentMessage to the
 * fragment's view model, ignoring the dialog itself.
 */
package gochat.thai.app.presentation.chatroom

import androidx.fragment.app.DialogFragment
import gochat.thai.app.data.entity.realm.MessageContent

class UnsentMessageDialogListener(
    private val fragment: ChatRoomFragment,
    private val message: MessageContent,
    private val mediaRefKey: String?,
) : (DialogFragment) -> Unit {
    override fun invoke(it: DialogFragment) {
        fragment.viewModel.handleEvent(ChatRoomAction.OnUnsentMessage(message, mediaRefKey))
    }
}
