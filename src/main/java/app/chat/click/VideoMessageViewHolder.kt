package app.chat.click

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.chat.messages.MessageContentItem
import app.databinding.ChatMessageBinding5
import chat.media2.BaseMediaViewHolder

class VideoMessageViewHolder(val binding: ChatMessageBinding5) :
    BaseMediaViewHolder<MessageContentItem>(binding.root) {

    override val itemType: BaseMediaViewHolder.ItemType
        get() = BaseMediaViewHolder.ItemType.VIDEO

    override val showsMenu: Boolean
        get() = true

    override val actionViews: BaseMediaViewHolder.ActionViews?
        get() = binding.run {
            // The first action view is null. checkerIcon and sharedLayout are asserted with !!, so
            // a layout without them throws here.
            BaseMediaViewHolder.ActionViews(null, checkerIcon!!, sharedLayout!!, menuLayout, nameText)
        }

    override val displayNameView: TextView
        get() = binding.tvDisplayName
    /**
     * The time is shown in bodyText.
     */
    override val timeView: TextView
        get() = binding.bodyText
    override val bubbleView: View
        get() = binding.cardView
    override val bodyContainer: ViewGroup
        get() = binding.statusLayout
    override val avatarView: ImageView
        get() = binding.ivAvatar
    /**
     * cardView serves as both the bubble and the menu container.
     */
    override val menuContainer: ViewGroup
        get() = binding.cardView
    override val unsentContainerView: ViewGroup
        get() = binding.unsentContainer
    override val unsentView: ViewGroup?
        get() = binding.failedLayout
}
