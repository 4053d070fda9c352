/*
 * Dismisses the message popup and, when the owner has an action listener, forwards COPY with the
 * item, position, id, key and text. Unlike the add, delete and share listeners, it does not fire
 * onLongClick.
 */
package app.chat.viewholder

import android.view.View
import android.widget.PopupWindow
import app.model.MessageAction
import activity.observers.ChatMessageItem

class CopyClickListener(private val popupWindow: PopupWindow, private val owner: MessageViewHolder<*>, private val position: Int, private val messageId: Int?, private val messageKey: String?, private val messageText: String?) : View.OnClickListener {

    override fun onClick(v: View) {
        popupWindow.dismiss()
        val actionListener = owner.actionListener
        if (actionListener != null) {
            // A null key and text become empty strings.
            actionListener.onItemClickPopupMenu(owner.itemView, owner.item as ChatMessageItem, MessageAction.COPY, position, messageId, messageKey ?: "", messageText ?: "")
        }
    }
}
