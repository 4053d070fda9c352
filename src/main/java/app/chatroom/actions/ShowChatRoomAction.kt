/*
 * Ignores its Unit argument and shows a ToastCancelAndExit dialog built on the fragment.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.chatroom.ToastCancelAndExit

class ShowChatRoomAction (
    private val fragment: ChatRoomFragment
) {

    suspend operator fun invoke(unit: Unit) {
        fragment.apply {
            showDialog(ToastCancelAndExit(fragment))
        }
    }

}
