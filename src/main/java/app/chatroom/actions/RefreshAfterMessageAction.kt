/*
 * Callback taking a message and an int that makes the chat room fragment reload its messages.
 */
package app.chatroom.actions

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.presentation.chatroom.ChatRoomFragment

class RefreshAfterMessageAction(
    private val fragment: ChatRoomFragment
) : Function2<MessageContent, Int, Unit> {
    override fun invoke(message: MessageContent, time: Int) {
        fragment.refreshMessages()
    }
}
