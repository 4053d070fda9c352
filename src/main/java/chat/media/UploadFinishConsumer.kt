/*
 * Watches upload events for one media item and finishes or advances the owner's progress when the
 * event's mediaRefKey matches.
 */
package chat.media

import app.event.MediaUpdateEvent
import gochat.thai.app.data.entity.realm.ResultMedia
import io.reactivex.functions.Consumer

internal class UploadFinishConsumer<T>(
        private val media: ResultMedia?,
        private val owner: UploadingMediaViewHolder) : Consumer<T> {
    override fun accept(o: T) {
        val event = o as MediaUpdateEvent
        // A null media matches only events whose mediaRefKey is null.
        if (media?.mediaRefKey == event.mediaRefKey) {
            if (event.finished) {
                owner.onUploadFinish()
            } else {
                owner.onUploadProgressUpdate(event.percent, false)
            }
        }
    }
}
