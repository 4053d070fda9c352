package app.chatroom.actions

import androidx.fragment.app.DialogFragment
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.dialog.DialogAlertMessage

class ShowDismissDialogAction(private val alert: DialogAlertMessage, private val fragment: ChatRoomFragment) : (DialogFragment) -> Unit {
    override fun invoke(dialog: DialogFragment) {

        // This dismisses the alert field rather than the dialog argument. It then resets the
        // picker and goes on with the chosen share, forward or album action (refreshMessages), as
        // the caller does directly when no media had expired.
        alert.dismiss()

        fragment.resetMediaPicker()
        fragment.refreshMessages()
    }
}
