/*
 * A suspend callback that shows an alert built from a notification pair and gives its left button
 * an OnAlertDismissed handler holding the pair, the fragment and the dialog.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import app.storage.UiText2
import com.snocko.goochat.R

class ShowAlertMessageAction(
    private val fragment: ChatRoomFragment
) : suspend (Pair<*, *>) -> Unit {

    override suspend operator fun invoke(notification: Pair<*, *>) {

        val dialog = DialogAlertMessage.createFull(
            message = notification.first as String? ?: "",
            textLeft = UiText2.getInstance()
                .getString(R.string.tag_general_dialog_002, R.string.def_general_dialog_002)
        )
        dialog.onLeftClick = OnAlertDismissed(
            notification,
            fragment,
            dialog
        )

        dialog.showAlert(fragment.childFragmentManager)
    }

}
