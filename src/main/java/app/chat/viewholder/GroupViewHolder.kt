/*
 * Holder for StatuslessMessageItem rows, rooted at the ItemBaseBinding root view.
 */
package app.chat.viewholder

import app.chat.messages.StatuslessMessageItem
import app.databinding.ItemBaseBinding

class GroupViewHolder(
    val binding: ItemBaseBinding
) : BindingViewHolder<StatuslessMessageItem>(binding.root)
