/*
 * Maps ChatItemBinding views onto BaseMediaViewHolder's slots for a media message that shows a
 * display name and an avatar. MediaClickHandler, MediaPlayHandler and MediaTouchHandler forward
 * their callbacks into this holder.
 */
package app.chat.click

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.messages.MessageContentItem
import app.databinding.ChatItemBinding
import chat.media2.BaseMediaViewHolder

class MediaMessageViewHolder(val binding: ChatItemBinding) :
    BaseMediaViewHolder<MessageContentItem>(binding.root) {

    override fun getItemType(): BaseMediaViewHolder.ItemType = BaseMediaViewHolder.ItemType.VIDEO
    override fun getDisplayNameView(): TextView = binding.tvDisplayName
    override fun getTimeView(): TextView = binding.displayNameText
    override fun getAvatarView(): ImageView = binding.ivAvatar

    override fun getRecyclerView(): RecyclerView? = binding.imageList

    override fun getBodyContainer(): ViewGroup = binding.contentLayout
    override fun getMenuContainer(): ViewGroup = binding.cardView
    override fun getUnsentContainerView(): ViewGroup = binding.frameLayout
    override fun getUnsentView(): ViewGroup? = binding.pinLayout

    override fun onViewRecycled() {
        super.onViewRecycled()
        // Clears mediaAdapter's selection after the base recycle, so a reused holder starts
        // unselected; this is skipped when no adapter is attached.
        mediaAdapter?.clearSelection()
    }

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }
}
