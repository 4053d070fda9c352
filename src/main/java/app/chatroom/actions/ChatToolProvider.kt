/*
 * Supplies ChatToolLayout with the room and member list by reading them from the chat room
 * fragment's view model on each call, so nothing is cached here.
 */
package app.chatroom.actions

import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.customview.ChatToolLayout

class ChatToolProvider(private val fragment: ChatRoomFragment) :
    ChatToolLayout.IChatTool {
    override fun getRooms(): Room? {
        return fragment.viewModel.getRoomForDisplay()
    }

    /**
     * A null member list is passed through unchanged.
     */
    override fun getMembers(): List<Member>? {
        return fragment.viewModel.members
    }
}
