/*
 * Shows a one-button alert in the chat room, whose title and button text are each looked up
 * through UiText2 with a tag and a def string resource.
 */
package app.chatroom.actions

import android.os.Bundle
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.dialog.DialogAlertMessage

class ShowAlertDialogAction(private val fragment: ChatRoomFragment) : () -> Unit {
    override fun invoke() {
        val message = UiText2.getInstance().getString(
            R.string.tag_chat_room_042,
            R.string.def_chat_room_042
        )
        val alertMessage = DialogAlertMessage()
        // The arguments are set before showAlert, so they are in place when the dialog fragment is
        // created; only a left button label is supplied, with focus on the left.
        alertMessage.arguments =
            Bundle().apply {
                this.putString("key_title", message)
                this.putString(
                    "key_text_button_left",
                    UiText2.getInstance().getString(
                        R.string.tag_general_dialog_002,
                        R.string.def_general_dialog_002
                    )
                )
                this.putBoolean("key_focus_left", true)
            }
        // Shown through the child fragment manager, so the dialog is bound to this fragment rather
        // than the activity.
        alertMessage.showAlert(fragment.childFragmentManager)
    }
}
