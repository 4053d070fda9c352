package app.chat.actions

import android.view.View
import app.chat.viewholder.MessageViewHolder
import gochat.thai.app.data.entity.realm.MessageContent

/** Header button of the left media-set row: the message's content goes to the content callback. */
class ItemActionClickListener(val kind: Int, val holder: MessageViewHolder<*>) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.onContentClick?.invoke(holder.item?.messageContent ?: MessageContent())
    }
}
