/*
 * Dismisses the message popup and, if the owner has an action listener, forwards UNSEND with the
 * item, position, id, key and text. This listener does not fire onLongClick.
 */
package app.chat.viewholder

import android.view.View
import android.widget.PopupWindow
import app.model.MessageAction
import activity.observers.ChatMessageItem
import gochat.thai.app.presentation.base.BaseItemChatMessage

class UnsendClickListener(private val popupWindow: PopupWindow, private val owner: MessageViewHolder<*>, private val position: Int, private val messageId: Int?, private val messageKey: String?, private val messageText: String?) : View.OnClickListener {

    override fun onClick(v: View) {
        popupWindow.dismiss()
        val actionListener = owner.actionListener
        if (actionListener != null) {
            // A null key and text are passed as empty strings.
            actionListener.onItemClickPopupMenu(owner.itemView, owner.item as ChatMessageItem, MessageAction.UNSEND, position, messageId, messageKey ?: "", messageText ?: "")
        }
    }
}
