/*
 * Consumes self-destruct timer events for one message row and ignores any event whose referenceKey
 * differs from targetMessage's. A running tick shows the layout with the formatted remaining time.
 * The finished event notifies the action listener with message, hides the layout, clears
 * isSelfDestructing and disposes the owner's subscription.
 */
package app.chat.viewholder

import android.view.View
import app.event.MessageDestructTimerEvent
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.utils.TimeUtils

class SelfDestructConsumer<T : activity.observers.ChatMessageItem>(private val targetMessage: MessageContent, private val owner: MessageViewHolder<T>, private val message: MessageContent, private val viewHolder: MessageViewHolder.SelfDestructViews) : io.reactivex.functions.Consumer<Any> {

    override fun accept(event: Any) {
        // Any other event type makes this cast throw.
        val destructEvent = event as MessageDestructTimerEvent
        if (destructEvent.message.referenceKey == this.targetMessage.referenceKey) {
            if (destructEvent.finished) {
                owner.actionListener?.onItemSelfDestruct(this.message)
                owner.popupMenu?.let { owner.actionListener?.onItemDestructed(it) }
                owner.isSelfDestructing = false
                this.viewHolder.selfDestructLayout.visibility = View.GONE
                // Disposing here stops further ticks after the finished event.
                owner.selfDestructSubscription?.dispose()
            } else {
                val millisUntil = destructEvent.millisUntil
                val formattedTime = TimeUtils.formatDuration(millisUntil)
                // Visibility is reset on every tick, so the countdown reappears even if the layout
                // was hidden.
                this.viewHolder.selfDestructLayout.visibility = View.VISIBLE
                this.viewHolder.timeText.text = formattedTime
            }
        }
    }
}
