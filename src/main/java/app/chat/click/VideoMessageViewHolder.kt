/*
 * Binds a video chat message from ChatMessageBinding5 to BaseMediaViewHolder's slots, with a menu,
 * a display name and an avatar. The card view serves as both the bubble and the menu container.
 */
package app.chat.click

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.chat.messages.MessageContentItem
import app.chatroom.adapter.ivImage
import app.databinding.ChatMessageBinding5
import chat.media2.BaseMediaViewHolder

class VideoMessageViewHolder(val binding: ChatMessageBinding5) :
    BaseMediaViewHolder<MessageContentItem>(binding.root) {

    override fun getItemType(): BaseMediaViewHolder.ItemType = BaseMediaViewHolder.ItemType.VIDEO

    override fun showsMenu(): Boolean = true

    override fun getActionViews(): BaseMediaViewHolder.ActionViews? = binding.run {
            // The first action slot is passed as null. The !! operators throw if checkerIcon or
            // sharedLayout is missing from the binding.
            BaseMediaViewHolder.ActionViews(null, checkerIcon!!, sharedLayout!!, menuLayout, nameText)
        }

    override fun getDisplayNameView(): TextView = binding.tvDisplayName
    override fun getTimeView(): TextView = binding.bodyText
    override fun getBubbleView(): View = binding.cardView
    override fun getBodyContainer(): ViewGroup = binding.statusLayout
    override fun getAvatarView(): ImageView = binding.ivAvatar
    override fun getMenuContainer(): ViewGroup = binding.cardView
    override fun getUnsentContainerView(): ViewGroup = binding.unsentContainer
    override fun getUnsentView(): ViewGroup? = binding.failedLayout
    /**
     * The media view is the binding's ivImage, reached through the extension imported from
     * app.chatroom.adapter.
     */
    override fun getMediaViewInfo(): BaseMediaViewHolder.MediaViewInfo = BaseMediaViewHolder.MediaViewInfo(binding.ivImage)
}
