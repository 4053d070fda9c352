/*
 * Function reference bound to a chat room fragment that shows a non-cancelable group action alert,
 * shaped like a suspend function taking Unit.
 */
package app.chatroom.actions

import com.snocko.goochat.R
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReference
import app.storage.UiText2

class ShowGroupActionDialogAction(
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

            // The bound receiver must be a ChatRoomFragment; any other receiver makes this cast
            // throw.
            val fragment = boundReceiver as ChatRoomFragment

            val message = DialogAlertMessage.DialogAlertMessageFactory.createFull(
                title = UiText2.getInstance().getString(R.string.tag_group_action_01, R.string.def_group_action_01),
                textLeft = UiText2.getInstance().getString(R.string.tag_general_dialog_002, R.string.def_general_dialog_002)
            )

            // A right click dismisses through the fragment with FinishActivityAction as the
            // dismiss handler, so the activity is finished.
            message.onRightClick = DismissDialogAction(fragment)

            message.showAlert(fragment.childFragmentManager)

            // The dialog cannot be dismissed by back press or outside touch, leaving only its
            // buttons.
            message.isCancelable = false

            // Returning Unit signals the call finished without suspending.
            return Unit
    }

}
