/*
 * Base holder for chat message rows; bind is final and only runs the parent's bind, so subclasses
 * cannot override it.
 */
package app.chat.viewholder

import android.view.View
import activity.observers.ChatMessageItem
import app.chat.message3.ChatMessageViewHolder

open class BindingViewHolder<T: ChatMessageItem>(itemView: View) :
    ChatMessageViewHolder<T>(itemView) {

    final override fun bind(item: T, index: Int, position: Int) {
        super.bind(item, index, position)
    }
}
