package gochat.thai.app.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ItemCardStatsBinding
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.ReplyContent

/**
 * Bar above the chat input showing the message being replied to. A tap hands the reply and its
 * message id to callbackReplyContent; close() drops the reply and hides the bar.
 */
class ReplyChatLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val binding: ItemCardStatsBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_reply_chat_layout, this, true)

    @JvmField
    var replyContent: ReplyContent? = null

    @JvmField
    var replyMessageId: String? = null

    @JvmField
    var callbackReplyContent: ((ReplyContent?, String?) -> Unit)? = null

    /** Told when the bar is closed: true drops the reply the chat screen keeps (ReplyLayoutAction). */
    @JvmField
    var callbackCloseReplyView: ((Boolean) -> Unit)? = null

    fun setCallbackCloseReplyView(callback: (Boolean) -> Unit) {
        callbackCloseReplyView = callback
    }

    init {
        setOnClickListener { callbackReplyContent?.invoke(replyContent, replyMessageId) }
    }

    fun close() {
        replyContent = null
        replyMessageId = null
        visibility = View.GONE
        callbackCloseReplyView?.invoke(true)
    }
}
