/*
 * Shows the confirmation alert for unsending a chat message and wires its right button to the
 * handler that performs the unsend.
 */
package app.chatroom.actions

import androidx.core.content.ContextCompat
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.chatroom.UnsentMessageDialogListener
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import app.storage.UiText2

class MessageDeleteDialogAction(
    private val fragment: ChatRoomFragment,
    private val content: MessageContent,
    private val messageId: String
) : Function1<BaseActivity<*>, Unit> {

    override fun invoke(activity: BaseActivity<*>) {

        // Each text is resolved through UiText2 from a pair of string resource ids; the right
        // button text is drawn in the red color resource resolved against the activity.
        val message = DialogAlertMessage.DialogAlertMessageFactory.createFull(
            message = UiText2.getInstance().getString(R.string.tag_chat_room_038, R.string.def_chat_room_038),
            textRight = UiText2.getInstance().getString(R.string.tag_general_dialog_014, R.string.def_general_dialog_014),
            textLeft = UiText2.getInstance().getString(R.string.tag_chat_room_033, R.string.def_chat_room_033),
            rightTextColor = ContextCompat.getColor(activity, R.color.red)
        )

        // The listener gets the fragment, the message content and its id, so the unsend acts on
        // the exact message that opened the dialog.
        message.onRightClick = UnsentMessageDialogListener(fragment, content, messageId)
        // The alert is attached to the fragment's child fragment manager, which ties its lifetime
        // to the chat room fragment.
        message.showAlert(fragment.childFragmentManager)
    }
}
