package app.album

import android.view.View
import app.event.AlbumDownloadProgress
import io.reactivex.functions.Consumer

/**
 * Handles progress events for one view holder; events whose albumId differs from the holder's
 * album are ignored.
 */
class UploadStatusConsumer<T>(private val fragment: AlbumViewHolder) : Consumer<T> {

    override fun accept(event: T) {
        // The cast is checked: any event that is not AlbumDownloadProgress throws
        // ClassCastException.
        val progress = event as AlbumDownloadProgress
        if (fragment.album?.albumId == progress.albumId) {
            if (progress.isFinished) {
                // On finish, the holder's subscriptions are cleared (the holder is rebound and subscribes
                // again) before frmUpload is hidden.
                fragment.disposables.clear()
                fragment.binding.apply {
                    frmUpload.visibility = View.GONE
                }
            } else {
                fragment.showProgress(
                    progress.mediaDownloadedCount,
                    progress.mediaCount,
                    progress.percent,
                    progress.isFailed
                )
            }
        }
    }

}
