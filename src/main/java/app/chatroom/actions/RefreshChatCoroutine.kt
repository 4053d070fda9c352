/*
 * A suspending wrapper whose only step is calling refreshChat on the fragment.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomFragment

class RefreshChatCoroutine(private val fragment: ChatRoomFragment) {

    suspend fun invoke() {
        fragment.refreshChat()
    }

}
