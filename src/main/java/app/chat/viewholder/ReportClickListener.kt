/*
 * Dismisses the popup and, if the owner has an action listener, asks it to show the report dialog
 * for the holder's item.
 */
package app.chat.viewholder

import android.view.View
import android.widget.PopupWindow
import gochat.thai.app.presentation.base.BaseItemChatMessage

class ReportClickListener(private val popupWindow: PopupWindow, private val owner: MessageViewHolder<*>) : View.OnClickListener {

    override fun onClick(v: View) {
        popupWindow.dismiss()
        val actionListener = owner.actionListener
        if (actionListener != null) {
            actionListener.onShowReportDialog(owner.item as BaseItemChatMessage)
        }
    }
}
