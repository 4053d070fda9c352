/*
 * Feeds upload progress events into one AlbumDetailViewHolder. Events for other albums are
 * ignored. A finished event disposes the holder's subscriptions and rebinds the whole row, and any
 * other event updates only the progress text and bar.
 */
package albumdetail

import app.event.AlbumUploadProgress
import io.reactivex.functions.Consumer

class AlbumTransferConsumer<T : Any>(val viewHolder: AlbumDetailViewHolder) : Consumer<T> {
    override fun accept(t: T) {
        // The cast throws ClassCastException for any element that is not an AlbumUploadProgress,
        // whatever T is declared as.
        val progress = t as AlbumUploadProgress
        with(viewHolder) {
            val album = adapter?.album()
            if (album?.albumId == progress.albumId) {
                if (progress.isFinished) {
                    disposables.dispose()
                    refreshView()
                } else {
                    val value = progress.percent
                    // Event counts go straight to updateProgress, skipping refreshView's choice
                    // between live and stored counts.
                    updateProgress(progress.mediaUploadedCount, progress.mediaCount, value)
                }
            }
        }
    }
}
