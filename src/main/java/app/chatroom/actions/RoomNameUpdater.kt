/*
 * A callback that writes each room name it receives into the view model's roomName.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomFragment

class RoomNameUpdater(private val fragment: ChatRoomFragment) : (String) -> Unit {
    override fun invoke(name: String) {
        fragment.viewModel.roomName = name
    }
}
