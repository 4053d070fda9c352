package gochat.thai.app.presentation.chatroom

import gochat.thai.app.data.entity.realm.ReplyContent
import gochat.thai.app.presentation.customview.ReplyChatLayout

/** Closes the reply bar (its reply is cleared). */
fun ReplyChatLayout.hide() = close()

/** The reply bar's tap callback, in the setter form the chat screen sets it by. */
fun ReplyChatLayout.setCallbackReplyContent(callback: (ReplyContent?, String?) -> Unit) {
    callbackReplyContent = callback
}

/** A tap on the reply bar brings the message being replied to into view. */
class ReplyContentCallback(private val fragment: ChatRoomFragment) : (ReplyContent?, String?) -> Unit {
    override fun invoke(content: ReplyContent?, replyMessageId: String?) {
        if (!replyMessageId.isNullOrEmpty()) {
            fragment.viewModel.jumpToMessage(replyMessageId)
        }
    }
}
