package app.chat.viewholder

import android.view.View
import android.widget.PopupWindow
import app.model.MessageAction
import activity.observers.ChatMessageItem

/**
 * Dismisses the message popup and, if an action listener is set, forwards REPLY with the item,
 * position, id, key and text. A null key and text become empty strings.
 */
class ReplyClickListener(private val popupWindow: PopupWindow, private val owner: MessageViewHolder<*>, private val position: Int, private val messageId: Int?, private val messageKey: String?, private val messageText: String?) : View.OnClickListener {

    override fun onClick(v: View) {
        popupWindow.dismiss()
        val actionListener = owner.actionListener
        if (actionListener != null) {
            actionListener.onItemClickPopupMenu(owner.itemView, owner.item as ChatMessageItem, MessageAction.REPLY, position, messageId, messageKey ?: "", messageText ?: "")
        }
    }
}
