package gochat.thai.app.presentation.chatroom

import android.view.View
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.ReplyContent
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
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

/**
 * Shows the bar for the message being replied to (with the id of the one media replied to, if
 * any): who sent it (the user's own name for their own message) and its text.
 */
fun ReplyChatLayout.bind(reply: MessageContent, room: Room?, user: User?, mediaId: String?) {
    replyContent = ReplyContent().apply {
        replyContent = reply.content
        contentType = reply.contentType
        this.mediaId = mediaId
        media = reply.media?.firstOrNull { it != null && (it.id ?: "") == (mediaId ?: "") }
        mentions = reply.mentions
        call = reply.call
    }
    replyMessageId = reply.messageId.ifEmpty { reply.replyMessageId }
    val own = user != null && reply.getSenderId() == user.id
    binding.tvTitle.text = if (own) user?.userDisplayName else reply.displayName.ifEmpty { room?.userInfo?.userDisplayName.orEmpty() }
    binding.tvSubtitle.text = reply.content
    visibility = View.VISIBLE
}
