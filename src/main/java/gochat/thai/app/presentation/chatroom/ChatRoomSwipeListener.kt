/*
 * Decides which chat rows may be swiped to reply, and turns a swipe into a reply event for the
 * view model. Whether a swipe is allowed is read from the bound view holder at the position. The
 * reply content comes from the adapter item at that same position.
 */
package gochat.thai.app.presentation.chatroom

import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.socket.listener.SwipeControllerAction
import enums.MessageStatus
import app.chat.viewholder.MessageViewHolder

internal class ChatRoomSwipeListener(
    private val fragment: ChatRoomFragment,
) : SwipeControllerAction {

    override fun isCanSwipe(position: Int): Boolean {
        val holder = fragment.binding.recyclerViewMessages
            .findViewHolderForAdapterPosition(position)

        // A row qualifies only if its holder is a message holder that allows replies and has
        // content whose status is not pending. A null listener counts as not deleted, and a row
        // that is not laid out yields no holder, so it returns false.
        return holder is MessageViewHolder<*> &&
            holder.item?.messageContent != null &&
            holder.canReply() &&
            holder.item?.messageContent?.status != MessageStatus.PENDING &&
            holder.chatRoomListener?.isDeleteAccount != true
    }

    override fun onShowReply(position: Int) {
        val currentItem = fragment.viewModel.adapter
            .getItemMessageByIndex(position)
        // With no item or no content, no reply event is sent.
        val messageContent = currentItem?.messageContent ?: return
        // The reply shows the first media by index that is neither cancelled nor deleted
        val mediaId = messageContent.media
            ?.sortedWith(MediaIndexComparator())
            ?.firstOrNull { !it.cancelMedia && !it.isDelete }
            ?.id

        fragment.viewModel.handleEvent(
            ChatRoomAction.OnReplyMessage(
                message = messageContent,
                mediaId = mediaId,
            ),
        )
    }

    class MediaIndexComparator : Comparator<ResultMedia> {
        override fun compare(lhs: ResultMedia, rhs: ResultMedia): Int {
            // compareValues puts a null index before any non-null one.
            return compareValues(lhs.indexMedia, rhs.indexMedia)
        }
    }
}
