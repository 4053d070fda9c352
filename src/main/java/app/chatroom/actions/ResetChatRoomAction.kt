/*
 * A suspend callback that sets up albums for the fragment, then resets the room.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomFragment

class ResetChatRoomAction(private val fragment: ChatRoomFragment) : suspend (Unit) -> Unit {
    override suspend fun invoke(value: Unit) {
        ChatRoomFragment.setupAlbums(fragment)

        fragment.resetRoom()
    }
}
