/*
 * Handles stop events by cancelling the countdown registered under the event message's reference
 * key, then cancelling and clearing every timer when isStopAll is set.
 */
package app.message.paging

import app.event.MessageDestructStopEvent
import io.reactivex.functions.Consumer

object TimerCancelConsumer : Consumer<MessageDestructStopEvent> {
    override fun accept(r: MessageDestructStopEvent) {
        val timerKey =
            DestructTimerManager.timers[r.message?.referenceKey]
                ?.message?.referenceKey ?: ""

        val timer =
            DestructTimerManager.timers[r.message?.referenceKey]?.countDownTimer

        // A missing entry yields an empty timerKey, which fails this match, so nothing is
        // cancelled.
        if (timerKey
            == (r.message?.referenceKey)
            && timer != null
        ) {
            timer.cancel()
        }

        if ((r.isStopAll)) {
            DestructTimerManager.cancelAllTimers()
        }
    }
}
