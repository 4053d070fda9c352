package app.chat.click

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.messages.MessageContentItem
import app.databinding.ChatImageGridBinding
import chat.media2.BaseMediaViewHolder

class MediaListViewHolder(val binding: ChatImageGridBinding) :
    BaseMediaViewHolder<MessageContentItem>(binding.root) {

    override val itemType: BaseMediaViewHolder.ItemType
        get() = BaseMediaViewHolder.ItemType.VIDEO

    /**
     * Editing and replying are both enabled for this holder.
     */
    override val canEdit: Boolean
        get() = true

    override val canReply: Boolean
        get() = true

    /**
     * Grid items are shown in imageList.
     */
    override val recyclerView: RecyclerView?
        get() = binding.imageList
    override val timeView: TextView
        get() = binding.actionText

    override val bubbleView: View
        get() = binding.gridLayout

    override val bodyContainer: ViewGroup
        get() = binding.bottomLayout

    override val menuContainer: ViewGroup
        get() = binding.cardView
    override val unsentContainerView: ViewGroup
        get() = binding.overlayFrame
    override val unsentView: ViewGroup?
        get() = binding.selectionLayout

    /**
     * Clears the media selection on recycle so that it is not carried over to the next bound
     * message.
     */
    override fun onViewRecycled() {
        super.onViewRecycled()
        mediaAdapter?.clearSelection()

    }

}
