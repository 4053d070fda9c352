/*
 * Holder for NotifyMessageItem rows that adds no overrides, so both preview factories return null.
 */
package app.chat.message3

import app.chat.messages.NotifyMessageItem
import app.databinding.CardLayoutBinding

class GroupLeftMessageViewHolder(val binding: CardLayoutBinding) : ChatMessageViewHolder<NotifyMessageItem>(binding.root)
