package app.callback

import android.content.Context
import app.download.MediaDownloadManager
import app.upload.album.OkHttpClientProvider
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2okhttp.OkHttpDownloader

/**
 * The download manager of the album and shared-media downloads, over its own Fetch instance with
 * the shared download limit (4, as in DownloadDefaults).
 */
fun createFetchManager(context: Context): MediaDownloadManager = MediaDownloadManager(
    Fetch.Impl.getInstance(
        FetchConfiguration.Builder(context)
            .setNamespace("AlbumMediaFetch")
            .setDownloadConcurrentLimit(4)
            .setProgressReportingInterval(2000L)
            .enableLogging(false)
            .setHttpDownloader(OkHttpDownloader(OkHttpClientProvider.instance()))
            .build()
    )
)

/** The same manager, for the callers that ask their context for it. */
@JvmName("createFetchManagerOf")
fun Context.createFetchManager(): MediaDownloadManager = createFetchManager(this)
