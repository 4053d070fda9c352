/*
 * Binds a conversation card laid out by ConversationCardBinding to BaseMediaViewHolder by
 * returning its body, footer, time, nested list and unsent views. It declares itself deletable and
 * of type ItemType.IMAGE, and on recycle clears any adapter selection after the base cleanup.
 */
package chat.media

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.messages.MessageContentItem
import app.databinding.ConversationCardBinding
import chat.media2.BaseMediaViewHolder
import chat.media2.BaseMediaViewHolder.ItemType

class MediaViewHolder(val binding: ConversationCardBinding) : BaseMediaViewHolder<MessageContentItem>(binding.root) {

    override fun isDeletable(): Boolean {
        return isDeletable
    }

    override fun getContentView(): View = binding.secondLayout

    override fun getSelfDestructTimeView(): ViewGroup {
        return binding.fourthLayout
    }

    override fun getTimeView(): TextView {
        return binding.titleText
    }

    override fun onViewRecycled() {
        super.onViewRecycled()
        // Clearing after super means a reused card starts with no media selected; with no adapter
        // set the call is skipped.
        adapter?.clearSelection()
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recycler
    }

    override fun getMainContainer(): ViewGroup {
        return binding.card
    }

    override fun getUnsentView(): ViewGroup {
        return binding.footer
    }

    override fun getViewType(): ItemType {
        return viewType
    }

    override fun getUnsentContainer(): ViewGroup {
        return binding.frame
    }

    private val isDeletable: Boolean = true

    private val viewType: ItemType = ItemType.IMAGE

}
