/*
 * Applies download events to one file row: each event is cast to ResultMediaDownloadListener and
 * ignored unless its mediaRefKey matches the holder's media. Cancel, finish and in-progress events
 * each redraw the row through FileMessageViewHolder.updateDownloadState or move the circular bar
 * directly, and a finish also ends the row's subscription.
 */
package ixralix.sort

import gochat.thai.app.utils.setProgress
import android.view.View
import app.event.ResultMediaDownloadListener
import app.ui.MediaDownloader

class DownloadProgressConsumer<T>(
        val viewHolder: FileMessageViewHolder
) : io.reactivex.functions.Consumer<T> {

    override fun accept(event: T) {
        // An event of any other type throws ClassCastException here, so the stream must carry only
        // this type.
        val progressEvent = event as ResultMediaDownloadListener

        if (viewHolder.media?.mediaRefKey == progressEvent.mediaRefKey) {
            if (progressEvent.isCancel) {
                viewHolder.fileDownloadListener?.onCancelDownloadMedia()
                FileMessageViewHolder.updateDownloadState(viewHolder)
            } else if (progressEvent.isFinished) {
                MediaDownloader.setMediaPath(viewHolder.media, progressEvent.filePath)
                FileMessageViewHolder.updateDownloadState(viewHolder, finished = true)
                // Ends this row's subscription after the finished state is drawn, so later events
                // no longer reach it.
                viewHolder.downloadDisposable?.dispose()
            } else {
                // The first in-progress event switches the layout through updateDownloadState;
                // once the container is visible, later events only move the bar.
                if (viewHolder.binding.progressContainer.visibility == View.GONE) {
                    FileMessageViewHolder.updateDownloadState(viewHolder, progressEvent.percent)
                } else {
                    viewHolder.binding.customProgressBarDownload.setProgress(progressEvent.percent)
                }
            }
            // Checked apart from the branches above, so an error is reported even when the same
            // event is a cancel or finish.
            if (progressEvent.isError) {
                viewHolder.fileDownloadListener?.onDownloadMediaError()
            }
        }
    }
}
