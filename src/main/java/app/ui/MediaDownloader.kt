package app.ui

import android.content.Context
import app.upload.album.OkHttpClientProvider
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2okhttp.OkHttpDownloader
import gochat.thai.app.data.entity.realm.ResultMedia
import org.koin.java.KoinJavaComponent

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
}
