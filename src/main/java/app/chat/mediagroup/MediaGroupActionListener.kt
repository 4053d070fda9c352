package app.chat.mediagroup

import android.view.View
import app.chat.viewholder.MessageViewHolder
import gochat.thai.app.data.entity.realm.MessageContent

/** Action button of the media-group row: the message's content goes to the content callback. */
class MediaGroupActionListener(val kind: Int, val holder: MessageViewHolder<*>) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.onContentClick?.invoke(holder.item?.messageContent ?: MessageContent())
    }
}
