package app.chatroom.listeners

import activity.observers.ChatMessageItem
import app.chat.messages.FlaggedMessageItem
import app.databinding.ItemInfoBinding

/**
 * Call message holder without avatar or name views. It leaves avatarView and nameView to
 * MessageViewHolder.
 */
class CallRightViewHolder(
    val binding: ItemInfoBinding,
) : BaseCallViewHolder<ChatMessageItem>(binding.root) {

    /**
     * detailText serves as the time view in this layout.
     */
    override val timeView get() = binding.detailText
    override val bubbleView get() = binding.infoLayout
    override val contentView get() = binding.lnContent
    override val paddingView get() = binding.constraint

    /**
     * Binds the call message for display.
     */
    fun bindCallItem(
        item: FlaggedMessageItem,
        displayMode: Int,
        position: Int,
    ) {
        // Call base bind from MessageViewHolder
        bind(item, displayMode, position)

        // Bind call status
        bindCallStatus(
            tvStatus = binding.tvStatus,
            ivCallStatus = binding.ivCallStatus,
            tvDuration = binding.tvDuration
        )

        // Bind message content (click, long press, etc.)
        bindMessageContent(item.content, position)
    }
}
