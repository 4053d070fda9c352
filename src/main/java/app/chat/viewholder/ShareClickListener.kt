/*
 * Handles the share entry of a message popup. It dismisses the popup, fires the owner's
 * onLongClick callback, then forwards SHARE with the position, id, key and text to the owner's
 * action listener.
 */
package app.chat.viewholder

import android.view.View
import android.widget.PopupWindow
import app.model.MessageAction
import activity.observers.ChatMessageItem
import gochat.thai.app.presentation.base.BaseItemChatMessage

class ShareClickListener(private val popupWindow: PopupWindow, private val owner: MessageViewHolder<*>, private val position: Int, private val messageId: Int?, private val messageKey: String?, private val messageText: String?) : View.OnClickListener {

    override fun onClick(v: View) {
        popupWindow.dismiss()
        // This runs before the listener check, so it fires even when no action listener is set.
        owner.onLongClick?.invoke(Unit)
        val actionListener = owner.actionListener
        if (actionListener != null) {
            actionListener.onItemClickPopupMenu(owner.itemView, owner.item as ChatMessageItem, MessageAction.SHARE, position, messageId, messageKey ?: "", messageText ?: "")
        }
    }
}
