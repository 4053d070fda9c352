package app.ui

import android.content.Context
import app.upload.album.OkHttpClientProvider
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2okhttp.OkHttpDownloader
import gochat.thai.app.data.entity.realm.ResultMedia
import org.koin.java.KoinJavaComponent
import android.os.Environment
import app.callback.isNetworkAvailable
import app.event.EventBus
import app.event.ResultMediaDownloadListener
import app.upload.album.getMediaUrl
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2core.DownloadBlock
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * The downloads of the chat's media files, over their own Fetch, built on first use. Each media
 * item keeps the id of its running download (requestIdDownload).
 */
object MediaDownloader {
    /** The Fetch of chat media downloads. */
    @JvmStatic
    val fetch: Fetch by lazy {
        Fetch.Impl.getInstance(
            FetchConfiguration.Builder(KoinJavaComponent.get<Context>(Context::class.java))
                .setNamespace("ChatMediaFetch")
                .setHttpDownloader(OkHttpDownloader(OkHttpClientProvider.instance()))
                .build()
        )
    }

    /**
     * Stops the download with this id (a media item deleted, or cancelled by its sender); an id of
     * 0 names no download.
     */
    @JvmStatic
    fun enqueueGroup(requestIdDownload: Int) {
        if (requestIdDownload != 0) fetch.cancel(requestIdDownload)
    }

    /** Records where the finished download of [media] lies on the device (read by pathDownloadFinished). */
    @JvmStatic
    fun setMediaPath(media: gochat.thai.app.data.entity.realm.ResultMedia?, filePath: String?) {
        media?.downloadMediaPath = filePath
    }

    /** Stops the download with this id; 0 names no download. */
    @JvmStatic
    fun cancelDownload(requestIdDownload: Int) = enqueueGroup(requestIdDownload)

    /** The media of the running downloads, by request id. */
    private val running = ConcurrentHashMap<Int, ResultMedia>()

    /** Posts each download's progress, end, cancel or failure as a [ResultMediaDownloadListener]. */
    private val progressListener: FetchListener by lazy {
        object : FetchListener {
            private fun post(download: Download, finished: Boolean = false, cancel: Boolean = false, error: Boolean = false, errorCode: Int? = null) {
                val media = if (finished || cancel || error) running.remove(download.id) else running[download.id]
                val percent = if (finished) 100 else download.progress.coerceAtLeast(0)
                media?.percentDownload = percent
                if (finished || cancel || error) media?.requestIdDownload = 0
                val refKey = download.tag ?: media?.mediaRefKey ?: ""
                EventBus.post(
                    ResultMediaDownloadListener(
                        keyCache = "key_download_percent_$refKey",
                        mediaRefKey = refKey,
                        requestId = download.id,
                        percent = percent,
                        filePath = if (finished) download.file else "",
                        isFinished = finished,
                        isCancel = cancel,
                        isError = error,
                        errorCode = errorCode,
                    )
                )
            }

            override fun onAdded(download: Download) {}
            override fun onQueued(download: Download, waitingOnNetwork: Boolean) {}
            override fun onWaitingNetwork(download: Download) {}
            override fun onCompleted(download: Download) = post(download, finished = true)
            override fun onError(download: Download, error: Error, throwable: Throwable?) = post(download, error = true, errorCode = error.value)
            override fun onDownloadBlockUpdated(download: Download, downloadBlock: DownloadBlock, totalBlocks: Int) {}
            override fun onStarted(download: Download, downloadBlocks: List<DownloadBlock>, totalBlocks: Int) = post(download)
            override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) = post(download)
            override fun onPaused(download: Download) {}
            override fun onResumed(download: Download) {}
            override fun onCancelled(download: Download) = post(download, cancel = true)
            override fun onRemoved(download: Download) {}
            override fun onDeleted(download: Download) {}
        }.also { fetch.addListener(it) }
    }

    /**
     * Starts the download of [media]'s file into the public Downloads folder (into the app's cache
     * when it is fetched to be shared); progress arrives as [ResultMediaDownloadListener] events.
     * Returns null, starting nothing, without network or without an address to fetch.
     */
    @JvmStatic
    @JvmOverloads
    fun downloadMedia(media: ResultMedia, isShare: Boolean = false): ResultMedia? {
        val context = KoinJavaComponent.get<Context>(Context::class.java)
        val url = media.getMediaUrl(false)
        if (!context.isNetworkAvailable || url.isEmpty()) return null
        val name = media.fileName?.takeIf { it.isNotEmpty() }
            ?: (System.currentTimeMillis().toString() + (media.fileExtension ?: ""))
        val folder = if (isShare) context.cacheDir
        else Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val request = Request(url, File(folder, name).path)
        request.tag = media.mediaRefKey
        progressListener
        media.percentDownload = 0
        media.requestIdDownload = request.id
        running[request.id] = media
        fetch.enqueue(request, null, null)
        return media
    }

    /** Stops [media]'s running download, if any; a cancel event follows. */
    @JvmStatic
    fun cancelDownloadMedia(media: ResultMedia) {
        if (media.requestIdDownload != 0) fetch.cancel(media.requestIdDownload)
    }
}
