/*
 * Handles upload progress events for one AlbumViewHolder and ignores events for other album ids. A
 * finished upload drops the holder's subscriptions and hides the progress frame; otherwise counts,
 * percent and failure state are shown.
 */
package app.album

import android.view.View

import app.event.AlbumUploadProgress

class AlbumProgressConsumer(private val viewHolder: AlbumViewHolder) : io.reactivex.functions.Consumer<AlbumUploadProgress> {

    override fun accept(progress: AlbumUploadProgress) {
        if (viewHolder.album?.albumId == progress.albumId) {
            if (progress.isFinished) {
                // clear, not dispose: the holder is rebound and subscribes again.
                viewHolder.disposables.clear()
                viewHolder.binding.frmUpload.visibility = View.GONE
            } else {
                viewHolder.showProgress(progress.mediaUploadedCount, progress.mediaCount, progress.percent, progress.isFailed)
            }
        }
    }
}
