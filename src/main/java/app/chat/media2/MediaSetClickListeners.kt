package app.chat.media2

import android.view.View
import app.chat.viewholder.MessageViewHolder
import chat.media2.BaseMediaViewHolder
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.ResultMedia

/** Status button of the media-set row: a failed message is offered for resending. */
class MediaSetHeaderClickListener(val kind: Int, val holder: MessageViewHolder<*>) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.onRetryClick?.invoke(holder.item)
    }
}

/** Action button of the media-set row: the message's content goes to the content callback. */
class MediaSetActionClickListener(val kind: Int, val holder: MessageViewHolder<*>) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.onContentClick?.invoke(holder.item?.messageContent ?: MessageContent())
    }
}

/**
 * Status button of the uploading row: the media fixed at bind time is handed to the holder's
 * media click (nothing happens when the row has no media).
 */
class UploadingMediaClickListener(val media: ResultMedia?, val holder: BaseMediaViewHolder<*>) : View.OnClickListener {
    override fun onClick(view: View) {
        media?.let { holder.onMediaViewClick(view, it) }
    }
}
