/*
 * Binds an UnsharedMessageItem into a ChatCardBinding card. bindMessage runs the base bind first.
 * For call messages, it then puts the caller's display name into the label. Last, it wires touch,
 * long-click, checkbox and click handlers on the card and its constraint layout. The constraint
 * layout also serves as the padding view.
 */
package app.chat.viewholder

import android.view.ViewGroup
import app.chat.messages.UnsharedMessageItem
import app.chat.message3.ChatMessageViewHolder
import app.databinding.ChatCardBinding
import app.storage.UiText2 as UiText
import com.snocko.goochat.R
import app.databinding.label
import app.databinding.cardView

class MessageViewHolder2(
    val binding: ChatCardBinding
) : ChatMessageViewHolder<UnsharedMessageItem>(binding.root) {

    override fun getPaddingView(): ViewGroup {
        return binding.constraint
    }

    fun bindMessage(
        m: UnsharedMessageItem,
        index: Int,
        position: Int
    ) {
        bind(m, index, position)
        val content = m.messageContent
        val call = content.call
        if (call != null) {
            val id = call.caller?.id
            // A null caller id is looked up as an empty string.
            val member = getMemberById(id ?: "")
            // The {display_name} placeholder is replaced with the member's name, or with nothing
            // if no member is returned.
            binding.label.text = UiText.instance.getString(
                R.string.tag_chat_room_103,
                R.string.def_chat_room_103
            ).replace("{display_name}", member?.userDisplayName ?: "")
        }

        val cardView = binding.cardView
        setupTouchListener(cardView)
        setupLongClick(cardView)
        val lnChecker = binding.lnChecker
        MessageViewHolder.bindCheckbox(this, lnChecker)
        val constraint = binding.constraint
        setClickListener(constraint)
        bindItemClick(cardView, content, position)
    }

}
