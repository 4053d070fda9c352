package app.chat.viewholder

import app.chat.messages.MediaMessageItem
import app.databinding.ItemBaseBinding

/**
 * Shares ItemBaseBinding with GroupViewHolder but holds MediaMessageItem.
 */
class ProfileViewHolder(
    val binding: ItemBaseBinding
) : BindingViewHolder<MediaMessageItem>(binding.root)
