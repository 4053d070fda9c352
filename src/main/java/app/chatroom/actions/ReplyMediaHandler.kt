/*
 * Asks the view model to jump to a replied message, passing the message id twice and the reply
 * media id.
 */
package app.chatroom.actions

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.presentation.chatroom.ChatRoomFragment

class ReplyMediaHandler (val fragment: ChatRoomFragment): (MessageContent, String) -> Unit {

    override fun invoke(msg: MessageContent, mediaIdReply: String) {
        fragment.viewModel.let {
            // A null message id becomes an empty string.
            it.jumpToReply(msg.messageId ?: "", msg.messageId ?: "", mediaIdReply)
        }
    }

}
