/*
 * Exposes views of a TextMessageBinding2 to BindingViewHolder for a received message item, and
 * every getter here is declared non-null. lnContentBody serves as the bubble and lnContent as the
 * content. No avatar or name getter is overridden, so BindingViewHolder's own versions apply.
 */
package app.viewholder2

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.chat.messages.ReceivedMessageItem
import app.chat.viewholder.BindingViewHolder
import app.databinding.TextMessageBinding2

class SelfDestructViewHolder(val binding: TextMessageBinding2) :
    BindingViewHolder<ReceivedMessageItem>(binding.root) {

    override fun getBubbleView(): View {
        return binding.lnContentBody
    }

    override fun getContentView(): View {
        return binding.lnContent
    }


    override fun getSelfDestructContainer(): ViewGroup {
        return binding.selfDestructTimeView
    }

    override fun getTimeView(): TextView {
        return binding.tvTime
    }

    override fun getPaddingView(): ViewGroup {
        return binding.constraint
    }
}
