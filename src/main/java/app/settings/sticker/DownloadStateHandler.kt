/*
 * Applies download progress events to one sticker row, switching its widgets between download
 * icon, progress ring and save icon as the package moves through its states.
 */
package app.settings.sticker

import app.event.StickerDownloadPackageProgress as StickerDownloadPackageProgressEvent
import download.DownloadStatus.CANCELED as Cancel
import download.DownloadStatus.FAILED as Failed
import download.DownloadStatus.DOWNLOADING as Progress
import download.DownloadStatus.DOWNLOAD as Start
import download.DownloadStatus.COMPLETE as Successful

class DownloadStateHandler(
        val holder: StickerPackViewHolder
) : io.reactivex.functions.Consumer<StickerDownloadPackageProgressEvent> {

    override fun accept(event: StickerDownloadPackageProgressEvent) {
        val currentPackageId = holder.stickerPackage?.packageId
        val eventPackageId = event.packageId
        // Events for other packages are dropped; a row with no package matches only events whose
        // packageId is also null.
        if (eventPackageId == currentPackageId) {
            val progress = event.progress
            when (event.state) {
                // A start draws an empty ring at 0 rather than the event's progress.
                Start -> {
                    holder.showDownloadProgress(0)
                }
                Progress -> {
                    holder.showDownloadProgress(progress)
                }
                // On completion the final progress is drawn, the save icon replaces the ring, the
                // listener gets the id (empty when null) and downloadJob is disposed.
                Successful -> {
                    holder.showDownloadProgress(progress)
                    holder.setDownloadState(true)
                    holder.onDownloadSuccess?.invoke(eventPackageId.orEmpty())
                    holder.downloadJob?.dispose()
                }
                // Failure and cancel both restore the download icon; only failure calls
                // onDownloadFailed.
                Failed -> {
                    holder.setDownloadState(false)
                    holder.onDownloadFailed?.invoke()
                }
                Cancel -> {
                    holder.setDownloadState(false)
                }
                // QUEUED and ERROR change nothing on the row.
                else -> {}
            }
        }
    }
}
