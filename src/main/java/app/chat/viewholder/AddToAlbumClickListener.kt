/*
 * Handles the add-to-album entry of a message popup. It closes the popup and fires the owner's
 * onLongClick callback. If the owner has an action listener, it then forwards ADD_TO_ALBUM with
 * the position, imageId, key and text.
 */
package app.chat.viewholder

import android.view.View
import android.widget.PopupWindow
import app.model.MessageAction
import activity.observers.ChatMessageItem
import gochat.thai.app.presentation.base.BaseItemChatMessage

class AddToAlbumClickListener(private val popupWindow: PopupWindow,private val owner: MessageViewHolder<*>, private val position: Int, private val imageId: Int?, private val messageKey: String?, private val messageText: String?) : View.OnClickListener {

    override fun onClick(v: View) {
        popupWindow.dismiss()
        owner.onLongClick?.invoke(Unit)
        val actionListener = owner.actionListener
        if (actionListener != null) {
            // A null key or text is sent as an empty string.
            actionListener.onItemClickPopupMenu(owner.itemView, owner.item as ChatMessageItem, MessageAction.ADD_TO_ALBUM, position, imageId, messageKey ?: "", messageText ?: "")
        }
    }
}
