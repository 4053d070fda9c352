package app.chatroom.listeners

import activity.observers.ChatMessageItem
import app.chat.messages.FlaggedMessageItem
import app.databinding.ExtendedBaseBinding

/**
 * Call message holder whose layout has an avatar and a display name. bind runs before
 * bindCallStatus, which reads item.
 */
class CallLeftViewHolder(
    val binding: ExtendedBaseBinding,
) : BaseCallViewHolder<ChatMessageItem>(binding.root) {

    /**
     * Each getter returns a view from binding, so the base class works on this layout's views.
     */
    override val avatarView get() = binding.ivAvatar
    override val nameView get() = binding.tvDisplayName
    override val timeView get() = binding.actionText
    override val bubbleView get() = binding.linearLayout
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
