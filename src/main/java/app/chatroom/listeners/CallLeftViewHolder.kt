/*
 * Binds a call message row in the left-hand layout. The six getters map ExtendedBaseBinding views
 * to the slots that MessageViewHolder and BaseCallViewHolder read. bindCallItem runs the base bind
 * first, then bindCallStatus to fill the status text, end icon and duration, and last
 * bindMessageContent to wire the row's gestures.
 */
package app.chatroom.listeners

import activity.observers.ChatMessageItem
import app.chat.messages.FlaggedMessageItem
import app.databinding.ExtendedBaseBinding

class CallLeftViewHolder(
    val binding: ExtendedBaseBinding,
) : BaseCallViewHolder<ChatMessageItem>(binding.root) {

    override fun getAvatarView() = binding.ivAvatar
    override fun getNameView() = binding.tvDisplayName
    override fun getTimeView() = binding.actionText
    /**
     * The bubble gets the touch, long-click and item-click listeners in bindMessageContent.
     */
    override fun getBubbleView() = binding.linearLayout
    override fun getContentView() = binding.lnContent
    /**
     * The padding view gets an ActivityClickListener with argument 1 in bindMessageContent.
     */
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
