/*
 * A suspend callback that calls the fragment's refresh each time it is invoked, ignoring its Unit
 * value.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomFragment

class RefreshChatRoomAction(private val fragment: ChatRoomFragment) :
    suspend (Unit) -> Unit {
    override suspend fun invoke(value: Unit) {
        fragment.refresh()
    }
}
