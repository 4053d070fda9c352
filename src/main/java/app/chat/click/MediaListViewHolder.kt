/*
 * Binds a grid-of-media chat bubble to the slots BaseMediaViewHolder asks for. Each accessor
 * returns one view from ChatImageGridBinding, and the flags turn on edit and reply.
 * MediaClickDelegate, MediaPlayDelegate and MediaTouchDelegate route their callbacks back into
 * this holder.
 */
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

    override fun getItemType(): BaseMediaViewHolder.ItemType = BaseMediaViewHolder.ItemType.VIDEO

    override fun canEdit(): Boolean = true

    override fun canReply(): Boolean = true

    override fun getRecyclerView(): RecyclerView? = binding.imageList
    override fun getTimeView(): TextView = binding.actionText

    override fun getBubbleView(): View = binding.gridLayout

    override fun getBodyContainer(): ViewGroup = binding.bottomLayout

    override fun getMenuContainer(): ViewGroup = binding.cardView
    override fun getUnsentContainerView(): ViewGroup = binding.overlayFrame
    override fun getUnsentView(): ViewGroup? = binding.selectionLayout

    override fun onViewRecycled() {
        super.onViewRecycled()
        // Runs after the base recycle step, so a reused holder starts with no selection left in
        // mediaAdapter; a null adapter is skipped.
        mediaAdapter?.clearSelection()

    }

}
