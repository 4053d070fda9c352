package gochat.thai.app.presentation.chatroom

import app.chat.UnReadMessage
import app.network.interceptor.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * The room's unread messages are on screen (emitLastUnread): the read of the last unread message
 * goes out like a read of a message that just came (onMessageSendRead: only while online, and as
 * a local mark for blocked users and non-members). Without unread messages nothing is sent.
 */
class UnreadCollector(private val viewModel: ChatRoomViewModel) : FlowCollector<Resource<Any?>> {
    override suspend fun emit(value: Resource<Any?>) {
        if (value.status != Resource.ResourceStatus.CACHED) return
        val last = (value.data as UnReadMessage?)?.lastUnRead ?: return
        val time = last.createTimeStr
        if (!last.isMe() && time.isNotEmpty()) {
            viewModel.onMessageSendRead(time, last.messageId)
        }
    }
}
