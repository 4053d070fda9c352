package app.ui

import android.content.Context
import app.upload.album.OkHttpClientProvider
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2okhttp.OkHttpDownloader
import gochat.thai.app.data.entity.realm.ResultMedia
import org.koin.java.KoinJavaComponent
import app.event.EventBus
import app.event.ResultMediaDownloadListener
import app.upload.album.getMediaUrl
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2core.DownloadBlock
import java.io.File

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
        ).also { it.addListener(DownloadEvents) }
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

    /** Stops the running download of [media] and forgets its progress. */
    @JvmStatic
    fun cancelDownloadMedia(media: ResultMedia) = media.cancelDownload()

    /**
     * Starts downloading [media]'s file (a share into the cache, otherwise into the app's files),
     * its progress reported as ResultMediaDownloadListener events keyed by its mediaRefKey; null
     * when the item has no address to download from.
     */
    @JvmStatic
    fun downloadMedia(media: ResultMedia, isShare: Boolean): Request? {
        val url = media.getMediaUrl(false)
        if (url.isEmpty()) return null
        val context = KoinJavaComponent.get<Context>(Context::class.java)
        val dir = if (isShare) context.cacheDir else context.getExternalFilesDir(null) ?: context.filesDir
        val name = media.fileName?.takeIf { it.isNotEmpty() } ?: url.substringAfterLast('/').substringBefore('?')
        val request = Request(url, File(dir, name).path).apply { tag = media.mediaRefKey }
        media.requestIdDownload = request.id
        media.percentDownload = 0
        fetch.enqueue(request, null, null)
        return request
    }

    /** Fetch's events of the chat media downloads as ResultMediaDownloadListener events. */
    private object DownloadEvents : FetchListener {
        private fun post(d: Download, finished: Boolean = false, cancel: Boolean = false, error: Boolean = false) =
            EventBus.post(ResultMediaDownloadListener(d.tag.orEmpty(), d.tag.orEmpty(), d.id, d.progress, d.file, finished, cancel, error))

        override fun onStarted(download: Download, downloadBlocks: List<DownloadBlock>, totalBlocks: Int) = post(download)
        override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) = post(download)
        override fun onCompleted(download: Download) = post(download, finished = true)
        override fun onCancelled(download: Download) = post(download, cancel = true)
        override fun onError(download: Download, error: Error, throwable: Throwable?) = post(download, error = true)
        override fun onAdded(download: Download) {}
        override fun onQueued(download: Download, waitingOnNetwork: Boolean) {}
        override fun onWaitingNetwork(download: Download) {}
        override fun onDownloadBlockUpdated(download: Download, downloadBlock: DownloadBlock, totalBlocks: Int) {}
        override fun onPaused(download: Download) {}
        override fun onResumed(download: Download) {}
        override fun onRemoved(download: Download) {}
        override fun onDeleted(download: Download) {}
    }
}
