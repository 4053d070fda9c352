/*
 * Applies a self-destruct timer tick to the pager. It records the remaining millis per message key
 * and updates loading or the countdown for the media on screen. When the timer finishes, it marks
 * every item of that message as timed out.
 */
package app.mediapreview

import app.event.MessageDestructTimerEvent
import app.model.MediaType
import io.reactivex.functions.Consumer

class MediaReferenceUpdateConsumer(private val viewModel: DialogFullMediaPagerViewModel) : Consumer<MessageDestructTimerEvent> {
    override fun accept(it: MessageDestructTimerEvent) {
        val media = viewModel.pendingTask?.getMediaAt(viewModel.currentPosition)
        // This is recorded on every tick, before any match check, so messages that are off screen
        // are tracked too.
        viewModel.referenceKeyToId[it.message.referenceKey ?: ""] = it.millisUntil
        if (it.message.referenceKey == media?.msgReferenceKey) {
            // A finished timer on non-video media ends loading. A video, or an unfinished timer,
            // publishes the remaining millis instead.
            if (it.finished && media?.type != MediaType.VIDEO) {
                viewModel.loadingSubject.onNext(false)
            } else {
                viewModel.timestampSubject.onNext(it.millisUntil)
            }
        }
        val userMessageKey = it.message.referenceKey ?: ""
        if (it.finished) {
            viewModel.pendingTask?.items?.forEachIndexed { index, m ->
                if (m.msgReferenceKey == userMessageKey) {
                    m.isDisappearTimeDone = it.finished
                    if (media?.mediaRefKey == m.mediaRefKey) {
                        // The item on screen is rewound rather than redrawn, and every other item
                        // of the message is redrawn.
                        viewModel.pendingTask?.players?.get(m.mediaRefKey)?.player?.seekTo(0)
                    } else {
                        viewModel.pendingTask?.notifyItemChanged(index)
                    }
                }
            }
        }
    }
}
