package app.chat.click

import android.view.View
import app.chat.viewholder.MessageViewHolder
import gochat.thai.app.data.entity.realm.MessageContent

/**
 * The chat room adapter's clicks on the status and action buttons of a media message row
 * (kind is the adapter's row kind and only names the caller).
 */

/** Status button of the right media list row: a failed message is offered for resending. */
class HolderHeaderClickListener(val kind: Int, val holder: MessageViewHolder<*>) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.onRetryClick?.invoke(holder.item)
    }
}

/** Action button of the right media list row: the message's content goes to the content callback. */
class HolderActionClickListener(val kind: Int, val holder: MessageViewHolder<*>) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.onContentClick?.invoke(holder.item?.messageContent ?: MessageContent())
    }
}

/** Status button of the left media row: as [HolderHeaderClickListener]. */
class LeftHolderHeaderClickListener(val kind: Int, val holder: MessageViewHolder<*>) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.onRetryClick?.invoke(holder.item)
    }
}
