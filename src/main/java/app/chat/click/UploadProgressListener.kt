/*
 * Turns upload update events for one media item into calls on an UploadingMediaViewHolder: a
 * finished event ends the upload, and any other event moves the progress bar.
 */
package app.chat.click

import io.reactivex.functions.Consumer

import app.event.MediaUpdateEvent
import gochat.thai.app.data.entity.realm.ResultMedia

internal class UploadProgressListener<T : Any>(
    val media: ResultMedia?,
    val holder: UploadingMediaViewHolder
) : Consumer<T> {
    override fun accept(event: T) {
        event as MediaUpdateEvent
        // Events with another mediaRefKey are ignored. With a null media, only an event whose key
        // is also null matches.
        if (media?.mediaRefKey == event.mediaRefKey) {
            if (event.isFinished) {
                holder.onUploadFinish()
            } else {
                holder.onUploadProgressUpdate(event.percent, false)
            }
        }
    }
}
