package app.callback

import android.content.Context
import gochat.thai.app.data.entity.realm.ResultMedia

/**
 * DownloadListener — forwards queue, progress and error events of the
 * download to the supplied [onQueuedCallback] / [onProgressCallback] /
 * [onErrorCallback] callbacks. On completion the file is handed to
 * [scanMediaFile] and the listener removes itself.
 */
class DownloadListener(
    private val downloadRequest: hk.n_2,
    private val onQueuedCallback: ((Int, String) -> Unit)?,
    private val filePath: String,
    private val context: Context,
    private val onCompletedCallback: () -> Unit,
    private val fetch: hk.d_2,
    private val media: ResultMedia,
    private val onProgressCallback: ((Int) -> Unit)?,
    private val onErrorCallback: ((Int) -> Unit)?
) : hk.i_2 {
    override fun onQueued(download: hk.a_2, activeDownloadsP: Boolean) {
        // Reacts only when download.e() equals downloadRequest.C; events for other downloads are
        // ignored here.
        if (downloadRequest.C == download.e()) {
            onQueuedCallback?.invoke(download.e(), filePath)
        }
    }
    /**
     * Events with no callback are left as no-ops.
     */
    override fun onAdded(download: hk.a_2) {}
    override fun onDeleted(download: hk.a_2) {}
    override fun onWaitingNetwork(download: hk.a_2) {}
    override fun onStarted(
        download: hk.a_2,
        downloadBlocks: List<qk.c_2>,
        totalBlocks: Int
    ) {
    }

    override fun onProgress(download: hk.a_2, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {
        // Same match as onQueued; progress of any other download is not forwarded.
        if (downloadRequest.C == download.e()) {
            media.percentDownload
            onProgressCallback?.invoke(download.H())
        }
    }

    override fun onRemoved(download: hk.a_2) {}
    override fun onPaused(download: hk.a_2) {}
    override fun onCancelled(download: hk.a_2) {}
    override fun onDownloadBlockUpdated(
        download: hk.a_2,
        downloadBlock: qk.c_2,
        totalBlocks: Int
    ) {
    }

    override fun onError(download: hk.a_2, error: hk.c_2, throwable: Throwable?) {
        // Not matched against downloadRequest.C, so an error from any download this listener
        // receives is forwarded.
        onErrorCallback?.invoke(error.s)
    }

    override fun onCompleted(download: hk.a_2) {
        // Also unmatched; the scan is started before fetch.i(this) is called with this listener.
        scanMediaFile(context, filePath, onCompletedCallback)
        fetch.i(this)
    }

}
