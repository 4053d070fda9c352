/*
 * A suspending callback that passes each room it receives to the fragment's loadRoom.
 */
package app.chatroom.actions

import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chatroom.ChatRoomFragment

class RoomLoader(private val fragment: ChatRoomFragment) : suspend (Room) -> Unit {
    override suspend fun invoke(data: Room) {
        fragment.loadRoom(data)
    }
}
