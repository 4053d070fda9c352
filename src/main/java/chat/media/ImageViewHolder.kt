/*
 * Binds a chat image message card laid out by CardListBinding3 to BaseMediaViewHolder by returning
 * its avatar, name, body, footer, time, nested list and unsent views. It reports its type as
 * ItemType.IMAGE and, on recycle, clears the adapter's selection after the base cleanup.
 */
package chat.media

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.messages.MessageContentItem
import app.databinding.CardListBinding3
import chat.media2.BaseMediaViewHolder
import chat.media2.BaseMediaViewHolder.ItemType

class ImageViewHolder(val binding: CardListBinding3) : BaseMediaViewHolder<MessageContentItem>(binding.root) {

    override fun getAvatarView(): ImageView = binding.ivAvatar

    override fun getContentView(): View = binding.layoutBody

    override fun getDisplayNameView(): TextView {
        return binding.tvDisplayName
    }

    override fun getSelfDestructTimeView(): ViewGroup {
        return binding.layoutFooter
    }

    override fun getTimeView(): TextView {
        return binding.textValue
    }

    override fun onViewRecycled() {
        super.onViewRecycled()
        // Clearing after super means a reused card starts with no media selected from the message
        // it showed before; with no adapter set the call is skipped.
        adapter?.clearSelection()
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun getMainContainer(): ViewGroup {
        return binding.cardRoot
    }

    override fun getUnsentView(): ViewGroup {
        return binding.frameActions
    }

    override fun getViewType(): ItemType {
        return viewType
    }

    override fun getUnsentContainer(): ViewGroup {
        return binding.layoutExtra
    }

    private val viewType: ItemType = ItemType.IMAGE

}
