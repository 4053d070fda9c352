/*
 * Handles the add-to-note entry of a message popup. It dismisses the popup and fires the owner's
 * onLongClick callback, then, if an action listener is set, forwards ADD_TO_NOTE for this position
 * and message.
 */
package app.chat.viewholder

import android.view.View
import android.widget.PopupWindow
import app.model.MessageAction
import activity.observers.ChatMessageItem

class AddToNoteClickListener(private val popupWindow: PopupWindow, private val owner: MessageViewHolder<*>, private val position: Int, private val messageId: Int?, private val messageKey: String?, private val messageText: String?) : View.OnClickListener {

    override fun onClick(v: View) {
        popupWindow.dismiss()
        owner.onLongClick?.invoke(Unit)
        val actionListener = owner.actionListener
        if (actionListener != null) {
            // A null key and text become empty strings.
            actionListener.onItemClickPopupMenu(owner.itemView, owner.item as ChatMessageItem, MessageAction.ADD_TO_NOTE, position, messageId, messageKey ?: "", messageText ?: "")
        }
    }
}
