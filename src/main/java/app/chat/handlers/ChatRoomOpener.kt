/*
 * Opens the chat room screen for the tapped room, and does nothing when the fragment has no
 * activity.
 */
package app.chat.handlers

import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chat.ChatListFragment
import gochat.thai.app.presentation.chatroom.ChatRoomActivity

class ChatRoomOpener(private val fragment: ChatListFragment) : (Room, Int) -> Unit {
    override fun invoke(room: Room, position: Int) {
        fragment.activity?.also { ChatRoomActivity.start(it, room) }
    }
}
