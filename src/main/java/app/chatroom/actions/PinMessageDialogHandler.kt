/*
 * Builds the pin confirmation alert and shows it. Its title, message and right-button label come
 * from UiText2 lookups, each by tag with a default resource, and the right button is coloured
 * blue.
 */
package app.chatroom.actions

import androidx.core.content.ContextCompat
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import app.storage.UiText2

/**
 * Shows the confirmation dialog for pinning the given messages.
 */
class PinMessageDialogHandler(
    private val fragment: ChatRoomFragment,
    private val messages: List<MessageContent>,
) : (BaseActivity<*>) -> Unit {

    override fun invoke(activity: BaseActivity<*>) {
        val dialogAlertMessage = DialogAlertMessage.createFull(
            title = UiText2.instance.getString(R.string.tag_pin_message_020, R.string.def_pin_message_020),
            message = UiText2.instance.getString(
                R.string.tag_general_dialog_014,
                R.string.def_general_dialog_014,
            ),
            textRight = UiText2.instance.getString(R.string.tag_pin_message_013, R.string.def_pin_message_013),
            rightTextColor = ContextCompat.getColor(activity, R.color.blue),
        )
        // Confirming runs a ForwardMessageDialogCallback, which gets the same fragment and message
        // list this handler was built with.
        dialogAlertMessage.onRightClick = ForwardMessageDialogCallback(
            fragment,
            messages,
        )
        // The dialog uses the fragment's child fragment manager, so it is tied to the chat room
        // fragment rather than to the activity.
        dialogAlertMessage.showAlert(fragment.childFragmentManager)
    }
}
