/*
 * Binds another member's sticker message: the base bind fills time, name and avatar, then the
 * sticker image gets its picture, the selection checker, touch tracking, long press and tap.
 */
package app.chat.sticker

import app.chat.listeners.StickerRowViewHolder
import app.chat.messages.NonShareableMessageItem
import app.databinding.ChatMessageLayoutBinding

/** A sticker message from another member (view type 2101), with the sender's avatar and name. */
open class LeftStickerMessageViewHolder(val binding: ChatMessageLayoutBinding) : StickerRowViewHolder(binding.root) {

    override fun getTimeView() = binding.textViewSubtitle
    override fun getNameView() = binding.textViewTitle
    override fun getAvatarView() = binding.imageViewPrimary

    override fun bind(item: NonShareableMessageItem, displayMode: Int, position: Int) {
        super.bind(item, displayMode, position)
        bindSticker(binding.imageViewBadge, item.messageContent)
        // Must follow super.bind, since the checker's visibility reads the item and display mode
        // stored there.
        bindCheckbox(binding.lnChecker)
        // Records the touch point where the long-press popup opens.
        setupTouchListener(binding.imageViewBadge)
        setupLongClick(binding.imageViewBadge)
        binding.imageViewBadge.setOnClickListener { onStickerClick() }
    }
}
