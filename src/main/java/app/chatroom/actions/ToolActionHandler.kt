/*
 * Handles chat tool actions by sending the typed text and storing the chosen timer when the action
 * type is the first one declared.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.customview.ChatToolLayout

class ToolActionHandler(
    private val fragment: ChatRoomFragment
) : Function3<String, ChatToolLayout.ActionType, Long, Unit> {

    override fun invoke(message: String, type: ChatToolLayout.ActionType, timer: Long) {
        // Only the first action type sends the typed text
        if (type.ordinal == 0) {
            // Which type sends depends on ActionType's declaration order, since the check uses
            // ordinal; reordering the enum changes it.
            fragment.sendMessage(message)
            // The timer is stored only after sendMessage has been called.
            fragment.viewModel.currentTimeMillis = timer
        }
    }
}
