/*
 * Holder for BasicMessageItem rows, rooted at the TextRowBinding root view.
 */
package app.chat.viewholder

import app.chat.messages.BasicMessageItem
import app.databinding.TextRowBinding

class ContactViewHolder(
    val binding: TextRowBinding
) : BindingViewHolder<BasicMessageItem>(binding.root)
