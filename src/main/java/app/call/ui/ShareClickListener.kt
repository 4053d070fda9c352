package app.call.ui

import android.view.View
import app.chat.viewholder.MessageViewHolder

/**
 * Click on a message row's frame (kind 2, the shared-contact rows): while the list is in selection
 * mode and the row can be selected, reports the touch and then the row's item click.
 */
class ShareClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        val holder = target as MessageViewHolder<*>
        if (holder.isSelectionType() && holder.isSelectable()) {
            holder.onTouchCallback?.invoke(Unit)
            holder.item?.let { holder.onItemClick?.invoke(it) }
        }
    }
}
