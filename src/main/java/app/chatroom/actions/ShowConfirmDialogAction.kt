/*
 * Function reference bound to a chat room fragment that shows a non-cancelable alert with a title
 * and a left button text, shaped like a suspend function taking Unit.
 */
package app.chatroom.actions

import com.snocko.goochat.R
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReference
import app.storage.UiText2

class ShowConfirmDialogAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int
) : FunctionReference(
    arity, receiver, owner, name, signature, flags
), Function2<Unit, Continuation<Unit>, Any?> {

    override fun invoke(p1: Unit, p2: Continuation<Unit>): Any? {

        // The bound receiver must be a ChatRoomFragment; any other receiver makes this cast throw.
        val fragment = boundReceiver as ChatRoomFragment

        val message = DialogAlertMessage.DialogAlertMessageFactory.createFull(
            title = UiText2.getInstance().getString(R.string.tag_chat_room_043, R.string.def_chat_room_043),
            textLeft = UiText2.getInstance().getString(R.string.tag_general_dialog_002, R.string.def_general_dialog_002)
        )

        message.showAlert(fragment.childFragmentManager)

        // DialogFragment keeps this flag and applies it to its dialog, so setting it after
        // showAlert still blocks dismissal by back press or outside touch.
        message.isCancelable = false

        // Returning Unit instead of a suspension marker tells the caller the call finished at
        // once.
        return Unit
    }

}
