/*
 * Holder for plain ChatMessageItem rows with no overrides, so it shows no previews or replies.
 */
package app.chat.message3

import activity.observers.ChatMessageItem
import app.databinding.CardLayoutBinding

class LeftBasicMessageViewHolder(val binding: CardLayoutBinding) : ChatMessageViewHolder<ChatMessageItem>(binding.root)
