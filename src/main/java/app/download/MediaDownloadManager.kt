package app.download

import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2.Func
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2core.DownloadBlock
import gochat.thai.app.data.entity.realm.ResultMedia
import java.util.concurrent.ConcurrentHashMap

/**
 * The media download manager over Fetch (DownloadAlbumTask, MediaShareTask). A media item is
 * registered by its mediaRefKey, which the caller sets as its request's tag; Fetch's events for
 * that tag go to the item's callbackDownloadMedia. An item leaves the manager once its download
 * completes, fails or is cancelled.
 */
class MediaDownloadManager(private val fetch: Fetch) : FetchListener {
    private val media = ConcurrentHashMap<String, ResultMedia>()
    private val requestIds = ConcurrentHashMap<String, Int>()

    init {
        fetch.addListener(this)
    }

    fun isStopped(): Boolean = fetch.isClosed

    /** Drops every registered item and closes Fetch; nothing can be enqueued afterwards. */
    fun stop() {
        clear()
        if (!fetch.isClosed) fetch.close()
    }

    /** Cancels the pending downloads and forgets their items, so no callback follows. */
    fun clear() {
        if (!fetch.isClosed) requestIds.values.forEach { fetch.cancel(it) }
        requestIds.clear()
        media.clear()
    }

    fun addMedia(item: ResultMedia) {
        item.mediaRefKey?.let { media[it] = item }
    }

    fun enqueue(request: Request, func: Func<Request>?, func2: Func<Error>?) {
        request.tag?.let { requestIds[it] = request.id }
        fetch.enqueue(request, func, func2)
    }

    private fun callbackOf(download: Download) = download.tag?.let { media[it] }?.callbackDownloadMedia

    private fun finish(download: Download) {
        download.tag?.let {
            media.remove(it)
            requestIds.remove(it)
        }
    }

    override fun onStarted(download: Download, downloadBlocks: List<DownloadBlock>, totalBlocks: Int) {
        callbackOf(download)?.onStartedDownload(download.tag ?: "", download.id)
    }

    override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {
        callbackOf(download)?.onProgressDownload(download.tag ?: "", download.id, download.progress)
    }

    override fun onCompleted(download: Download) {
        val callback = callbackOf(download)
        finish(download)
        callback?.onCompleted(download.tag ?: "", download.id, download.file)
    }

    override fun onCancelled(download: Download) {
        val callback = callbackOf(download)
        finish(download)
        callback?.onCancelled(download.tag ?: "", download.id)
    }

    override fun onError(download: Download, error: Error, throwable: Throwable?) {
        val callback = callbackOf(download)
        finish(download)
        callback?.onError(download.tag ?: "", download.id, throwable?.message ?: error.toString())
    }

    override fun onAdded(download: Download) {}
    override fun onQueued(download: Download, waitingOnNetwork: Boolean) {}
    override fun onWaitingNetwork(download: Download) {}
    override fun onDownloadBlockUpdated(download: Download, downloadBlock: DownloadBlock, totalBlocks: Int) {}
    override fun onPaused(download: Download) {}
    override fun onResumed(download: Download) {}
    override fun onRemoved(download: Download) {}
    override fun onDeleted(download: Download) {}
}
