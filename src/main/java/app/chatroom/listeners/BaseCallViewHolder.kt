package app.chatroom.listeners

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import activity.observers.ChatMessageItem
import app.album.detail.ActivityClickListener
import app.callback.ImageUtils
import app.chat.viewholder.MessageViewHolder
import app.ui.MessageFactory
import gochat.thai.app.data.entity.realm.MessageContent

/**
 * Base class for call-related message view holders.
 */
abstract class BaseCallViewHolder<T : ChatMessageItem>(view: View) : MessageViewHolder<T>(view) {

    /** The selection checker of the row; the call layouts name none, so a subclass gives it. */
    open val checkerView: View? get() = null

    /**
     * Fills in the status text, end icon and duration of a call message. Does nothing when the
     * item has no call content.
     */
    fun bindCallStatus(
        tvStatus: AppCompatTextView,
        ivCallStatus: AppCompatImageView,
        tvDuration: AppCompatTextView,
    ) {
        item?.messageContent?.call?.let { call ->
            tvStatus.text = MessageFactory.getCallStatusText(
                call,
                isUserOwner = isMe(),
                isIso = false,
                isMob = false
            )

            ivCallStatus.setImageResource(
                MessageFactory.getCallEndIconRes(call.endResult, isMe())
            )

            // A missing duration, or one equal to NO_OFFSET, hides the duration view instead of
            // showing a zero length.
            call.duration?.takeIf { it != NO_OFFSET }?.let { seconds ->
                tvDuration.text = ImageUtils.formatDuration(seconds.toLong(), true)
                tvDuration.visibility = View.VISIBLE
            } ?: run {
                tvDuration.visibility = View.GONE
            }
        }
    }

    /**
     * Binds the checkbox, touch, long-click and click handling of the message.
     */
    fun bindMessageContent(data: MessageContent, position: Int) {
        // Setup checkbox
        checkerView?.let { checker ->
            bindCheckbox(this, checker)
        }

        // Setup touch and long click listeners
        getBubbleView()?.let { bubble ->
            setupTouchListener(bubble)
            setupLongClick(bubble)
        }

        // Setup click listeners
        getPaddingView()?.setOnClickListener(ActivityClickListener(1, this))
        // The listener keeps the data and position passed in now, so this must run again on every
        // rebind.
        getBubbleView()?.let { bubble ->
            bubble.setOnClickListener(MessageItemClickListener(this, bubble, data, position))
        }
    }

    companion object {
        /**
         * The duration value that bindCallStatus treats as no duration to show.
         */
        const val NO_OFFSET = 0
    }
}
