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
    override fun getTimeView() = binding.detailText
    override fun getBubbleView() = binding.infoLayout
    override fun getContentView() = binding.lnContent
    override fun getPaddingView() = binding.constraint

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
        bindMessageContent(item.messageContent, position)
    }
}
