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

    override val itemType: BaseMediaViewHolder.ItemType
        get() = BaseMediaViewHolder.ItemType.VIDEO
    override val displayNameView: TextView
        get() = binding.tvDisplayName
    override val timeView: TextView
        get() = binding.displayNameText
    override val avatarView: ImageView
        get() = binding.ivAvatar

    /**
     * Media items are shown in the nested imageList.
     */
    override val recyclerView: RecyclerView?
        get() = binding.imageList

    override val bodyContainer: ViewGroup
        get() = binding.contentLayout
    override val menuContainer: ViewGroup
        get() = binding.cardView
    override val unsentContainerView: ViewGroup
        get() = binding.frameLayout
    override val unsentView: ViewGroup?
        get() = binding.pinLayout

    /**
     * Clears the media selection so that a reused holder does not carry it over to another
     * message.
     */
    override fun onViewRecycled() {
        super.onViewRecycled()
        mediaAdapter?.clearSelection()
    }

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }
}
