/*
 * A callback that asks the fragment to show a ShowSelfDestructTimerAction for the given chat tool
 * layout only when isSelf is true; false does nothing.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.customview.ChatToolLayout

class ShowChatToolAction(
    private val fragment: ChatRoomFragment,
    private val chatToolLayout: ChatToolLayout
) : (Boolean) -> Unit {

    override fun invoke(isSelf: Boolean) {

        if (isSelf) {
            fragment.showAction(
                ShowSelfDestructTimerAction(
                    fragment,
                    chatToolLayout
                )
            )
        }
    }

}
