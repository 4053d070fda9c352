/*
 * Downloads an album's media one item at a time. It turns the given MediaAlbum rows into a
 * ResultMedia list and enqueues each item on the fetch manager with an AlbumMediaDownloadCallback,
 * which reports back through refreshProgress and cancelDownload. downloadNext moves currentIndex
 * forward and, after the last item, fetches the album detail. Three shared flags steer it: a bus
 * cancel event sets isStarted, cancelDownload runs once behind isCancelling, and isCompleted stops
 * progress reports.
 */
package app.upload.album

import io.reactivex.internal.functions.Functions
import android.content.Context
import app.analytics.EnqueueListener
import app.callback.createFetchManager
import app.callback.getPublicDirectoryPath
import app.callback.isNetworkAvailable
import app.callback.isValidIndex
import org.koin.java.KoinJavaComponent
import app.download.MediaDownloadManager
import app.event.AlbumCancelDownloadEvent
import app.event.EventBus
import app.helper.JoinHelper
import app.model.toMediaAlbum
import app.model.toResultMedia
import app.model.MediaType
import app.text.SocketNameFormatter
import album.repository.AlbumRepository
import gochat.thai.app.data.entity.realm.Album
import gochat.thai.app.data.entity.realm.MediaAlbum
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.pref.UserInstance
import com.tonyodev.fetch2.Priority
import com.tonyodev.fetch2.Request
import io.realm.RealmList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import java.util.Calendar
import app.album.downloadIndex
import app.album.downloadMediaCount
import app.album.isDownloadFinished

class DownloadAlbumTask(
    val context: Context,
    val album: Album,
    val mediaAlbums: List<MediaAlbum>
) : CoroutineScope {

    /**
     * Work launched on this scope runs on the IO dispatcher under one Job; UI updates switch to
     * Main explicitly.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    private val job = Job()
    private val imageExtension = ".jpg"
    private val videoExtension = ".mp4"
    val viewModel: Lazy<AlbumRepository> = KoinJavaComponent.inject(AlbumRepository::class.java)

    val downloadManager: MediaDownloadManager = createFetchManager(context)
    val token: String = UserInstance.getInstance().getUserId()
    private val disposables = CompositeDisposable()

    fun getAlbumId(): String {
        return album.albumId ?: ""
    }

    fun getSessionId(): String {
        return album.sessionId ?: ""
    }


    private var mediaList: ArrayList<ResultMedia> = arrayListOf()

    fun getMediaList(): List<ResultMedia> {
        // Converts mediaAlbums only once and then reuses the result; with an empty mediaAlbums the
        // list stays empty and the check repeats on each call.
        if (mediaList.isEmpty()) {
            val newList = ArrayList<ResultMedia>(mediaAlbums.size)
            for (mediaAlbum in mediaAlbums) {
                newList.add(mediaAlbum.toResultMedia())
            }
            mediaList = newList
            for (mediaResult in mediaList) {
                // Null becomes false because downloadCurrent only fetches items whose flag is
                // exactly false.
                if (mediaResult.isDownloaded == null) {
                    mediaResult.isDownloaded = false
                }
                mediaResult.clearCacheDownload()
            }
        }
        return mediaList
    }

    /**
     * Builds a fresh RealmList on each call, stamping every converted item with the user token and
     * this album's ids.
     */
    fun getMediaAlbums(): RealmList<MediaAlbum> {
        val newList = RealmList<MediaAlbum>()
        for (mediaResult in getMediaList()) {
            val newMediaAlbum = mediaResult.toMediaAlbum(token)
            newMediaAlbum.albumId = getAlbumId()
            newMediaAlbum.sessionId = getSessionId()
            newList.add(newMediaAlbum)
        }
        return newList
    }

    /**
     * The subscription lives until disposables is disposed, which happens in cancelDownload and
     * when downloadNext reaches the end.
     */
    init {
        // Stops the download when a cancel event for this album arrives
        val observable = EventBus.observe(AlbumCancelDownloadEvent::class.java)
        val observer = observable.subscribe(
            Consumer<AlbumCancelDownloadEvent> { event ->
                val albumId = getAlbumId()
                if (event.albumId == albumId) {
                    // Setting isStarted makes the next downloadNext call cancel instead of
                    // advancing.
                    isStarted = true
                    if (!downloadManager.isStopped()) {
                        downloadManager.stop()
                    }
                    refreshProgress(false, true)
                }
            }, Functions.ON_ERROR_MISSING)
        disposables.add(observer)
    }


    private var isPaused = false
    var isRetrying = false
    var isCancelling = false
    var isCompleted = false
    var isStarted = false
    private var currentIndex = 0
    private var lastProgress = -1

    /**
     * Does nothing once isCompleted is set. The album percent is the mean of the per-item
     * percents, with downloaded items counted as 100: three items, one done, one at 50 and one at
     * 0, give 150 / 3 = 50.
     */
    fun refreshProgress(
        downloadFinished: Boolean = false,
        downloadCancelled: Boolean = false
    ) {
        if (isCompleted) {
            return
        }

        // Shadows the field: this counts downloaded items rather than giving a position in the
        // list.
        val currentIndex = getMediaList().filter {
            it.isDownloaded == true
        }.size

        val currentProgress = getMediaList().sumBy {
            if (it.isDownloaded == true) {
                100
            } else {
                it.percentDownload
            }
        }

        val percentDownload = if (currentProgress > 0) {
            (currentProgress / getMediaList().size)
        } else {
            0
        }

        album.apply {
            setDownloading(if (downloadCancelled || downloadFinished) {
                false
            } else {
                true
            })
            downloadIndex = currentIndex
            downloadMediaCount = getMediaList().size
            isDownloadFinished = downloadFinished
            this.percentDownload = if (downloadFinished) 100 else percentDownload
        }

        // Posts to the UI only when the percent rises above the last posted value, so repeated or
        // lower values, including ones sent with the finished or cancelled flags, post no event;
        // the album fields above are still updated.
        if (percentDownload > lastProgress) {
            launch(Dispatchers.Main) {
                downloadAlbumProgressUpdater(
                    currentIndex,
                    percentDownload,
                    downloadFinished,
                    downloadCancelled,
                    false
                )
            }
            lastProgress = percentDownload
        }
    }

    /**
     * Increments before fetching, so it moves past the item at currentIndex. When the index
     * reaches the list size and the task is not completed, it requests the album detail on IO and
     * disposes the cancel subscription; an index beyond the size does nothing.
     */
    fun downloadNext() {
        if (!isStarted) {
            currentIndex++

            if (isValidIndex(currentIndex, getMediaList())) {
                downloadCurrent()

            } else if (getMediaList().size == currentIndex && !isCompleted) {
                launch {
                    downloadSuccessCoroutine()

                }
                disposables.dispose()
            }
        } else {
            cancelDownload()
        }

    }

    fun cancelDownload() {
        // isCancelling makes the body run once, even when several callbacks or downloadNext call
        // it.
        if (!isCancelling) {
            isCancelling = true
            disposables.dispose()
            launch {
                downloadAlbumFailedSuspend()
            }
            refreshProgress(false, true)
        }
    }

    /**
     * Reads the item at currentIndex, so the index must be valid; items already downloaded are
     * skipped by recursing through downloadNext.
     */
    fun downloadCurrent() {
        val mediaResult = getMediaList()[currentIndex]
        if (mediaResult.isDownloaded == false) {
            val strUrl: String = mediaResult.getMediaUrl(false)
            val type: MediaType? = mediaResult.type
            var extension: String = ""
            extension = if (MediaType.IMAGE == type) {
                imageExtension
            } else if (MediaType.VIDEO == type) {
                videoExtension
            } else if (MediaType.FILE == type) {
                mediaResult.fileExtension ?: extension
            } else {
                ""
            }

            // The file name is the current time in milliseconds plus the extension, placed under
            // the album name's public directory path.
            val name = Calendar.getInstance().timeInMillis.toString() + extension
            val result =
                SocketNameFormatter.join((album.albumName ?: "").getPublicDirectoryPath(), name)
            val request = Request(strUrl, result)

            // The tag carries the media key that AlbumMediaDownloadCallback compares against
            // incoming events.
            request.tag = mediaResult.mediaRefKey
            request.priority = Priority.HIGH
            request.autoRetryMaxAttempts = 2
            // Without a network nothing is enqueued and no callback is attached, so nothing here
            // triggers the next step.
            if (context.isNetworkAvailable) {
                val callback =
                    AlbumMediaDownloadCallback(
                        this,
                        mediaResult,
                        result
                    )
                mediaResult.callbackDownloadMedia = callback
                downloadManager.addMedia(mediaResult)
                downloadManager.enqueue(request, EnqueueListener(), JoinHelper())
            }
        } else {
            downloadNext()
        }
    }
}
