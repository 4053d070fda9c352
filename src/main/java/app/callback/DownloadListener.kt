/*
 * Tracks a single Fetch download request and relays its events to optional callbacks. Each handler
 * compares the event's download id with the request id, so events from other downloads in the same
 * Fetch instance are ignored, with one exception in onError. Queue events pass the id and target
 * file path, and progress events pass the percentage. On completion the file path and completion
 * callback go to ImageUtils.scanMediaFile. The listener unregisters itself from fetch when its
 * request completes, is cancelled or fails.
 */
package app.callback

import android.content.Context
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2core.DownloadBlock
import gochat.thai.app.data.entity.realm.ResultMedia

/**
 * DownloadListener — forwards queue, progress and error events of the
 * download to the supplied [onQueuedCallback] / [onProgressCallback] /
 * [onErrorCallback] callbacks. On completion the file is handed to
 * [scanMediaFile] and the listener removes itself.
 */
class DownloadListener(
    private val downloadRequest: Request,
    private val onQueuedCallback: ((Int, String) -> Unit)?,
    private val filePath: String,
    private val context: Context,
    private val onCompletedCallback: () -> Unit,
    private val fetch: Fetch,
    private val media: ResultMedia,
    private val onProgressCallback: ((Int) -> Unit)?,
    private val onErrorCallback: ((Int) -> Unit)?
) : FetchListener {
    /**
     * Reports the request id together with filePath so the caller can link the queued download to
     * its destination file.
     */
    override fun onQueued(download: Download, activeDownloadsP: Boolean) {
        if (downloadRequest.id == download.id) {
            onQueuedCallback?.invoke(download.id, filePath)
        }
    }
    override fun onAdded(download: Download) {}
    override fun onDeleted(download: Download) {}
    override fun onWaitingNetwork(download: Download) {}
    override fun onStarted(
        download: Download,
        downloadBlocks: List<DownloadBlock>,
        totalBlocks: Int
    ) {
    }

    override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {
        if (downloadRequest.id == download.id) {
            media.percentDownload
            // Forwards Fetch's progress value, the completed percentage.
            onProgressCallback?.invoke(download.progress)
        }
    }

    override fun onRemoved(download: Download) {}
    override fun onPaused(download: Download) {}
    override fun onCancelled(download: Download) {
        if (downloadRequest.id == download.id) {
            // Unregistering stops later events from reaching this listener once its request is
            // cancelled; no callback is invoked for cancellation.
            fetch.removeListener(this)
        }
    }
    override fun onResumed(download: Download) {}
    override fun onDownloadBlockUpdated(
        download: Download,
        downloadBlock: DownloadBlock,
        totalBlocks: Int
    ) {
    }

    override fun onError(download: Download, error: Error, throwable: Throwable?) {
        // The error callback runs before the id check, so it fires for an error on any download,
        // while only a matching one removes the listener.
        onErrorCallback?.invoke(error.value)
        if (downloadRequest.id == download.id) {
            fetch.removeListener(this)
        }
    }

    override fun onCompleted(download: Download) {
        // Same match as onQueued; the scan is started before fetch.i(this) is called with this listener.
        if (downloadRequest.id == download.id) {
            // onCompletedCallback is not called directly but handed to the scan, which decides
            // when to run it.
            ImageUtils.scanMediaFile(context, filePath, onCompletedCallback)
            fetch.removeListener(this)
        }
    }

}
