/*
 * Downloads and installs one sticker package. The package is either passed in or loaded by the
 * purchase or detail helper, which then calls startDownload. The Fetch download manager saves the
 * file and reports progress, errors and completion through the FetchListener callbacks, and
 * onCompleted unzips the file and marks the package as downloaded. Each state change goes through
 * applyState, which copies it onto the package and posts an event on the main thread. A cancel
 * event on the EventBus with a matching package id stops the downloader and deletes the files;
 * reset clears the flags and callbacks and shuts down both the subscription and the downloader.
 */
package app.sticker

import android.content.Context
import di.Injector
import download.DownloadStatus
import app.event.EventBus
import app.event.StickerCancelDownloadPackage
import app.event.StickerDownloadPackageCompleteEvent
import app.ui.StickerFiles
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2.NetworkType
import com.tonyodev.fetch2.Priority
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2core.DownloadBlock
import com.tonyodev.fetch2core.Extras
import com.tonyodev.fetch2okhttp.OkHttpDownloader
import gochat.thai.app.data.entity.realm.StickerPackage
import io.reactivex.disposables.CompositeDisposable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import sticker2.StickerRepository
import timber.log.Timber
import java.io.File

class StickerDownloadPackageTask(
    val context: Context,
    var stickerPackage: StickerPackage?
) : CoroutineScope, FetchListener {
    var onFailure: ((Unit) -> Unit)? = null
    var onCancel: ((Unit) -> Unit)? = null
    /**
     * Set true only by the cancel subscription and cleared by reset; onCompleted and
     * markStickersDownloaded check it, so a cancelled package is neither unzipped nor saved as
     * downloaded.
     */
    var cancelled: Boolean = false
    /**
     * Last scaled percentage from updateProgress; handleFailure reports this value as the progress
     * at failure.
     */
    var progress = 0
    /**
     * Guards onCompleted so the unzip runs at most once until reset.
     */
    var completionHandled: Boolean = false

    val job = Job()

    /**
     * Calls to launch that name no dispatcher run on IO as children of job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    val autoStart: Boolean = true
    /**
     * Multiplies the downloader's percentage, so a finished download reports at most 90; see
     * updateProgress.
     */
    val progressScale = 0.9
    /**
     * Key of the request extra that carries the package id, read back in the download callbacks.
     */
    val packageIdKey = "extra_package_id"
    val stickerApi: Lazy<StickerRepository> = Injector.inject(StickerRepository::class.java)

    /**
     * Runs one download at a time, reports progress every two seconds and transfers through
     * OkHttp.
     */
    val fetchManager: Fetch = Fetch.Impl.getInstance(
        FetchConfiguration.Builder(context)
            .setNamespace("LibGlobalFetchLib")
            .setDownloadConcurrentLimit(1)
            .setProgressReportingInterval(2000L)
            .enableLogging(false)
            .setHttpDownloader(OkHttpDownloader(OkHttpClient()))
            .build()
    )

    val disposables = CompositeDisposable()

    init {
        // Cancellation arrives only as an EventBus event; events for other package ids are
        // ignored.
        disposables.add(
            EventBus.observe(StickerCancelDownloadPackage::class.java)
                .subscribe { event ->
                    if (event.packageId == stickerPackage?.packageId) {
                        Timber.d("Cancel download")
                        cancelled = true
                        // Flag 1 sets neither bit 2 nor bit 4, so this posts CANCELED with the
                        // package id and progress 0.
                        updateStatus(event.packageId, DownloadStatus.CANCELED, 1)
                        // Once closed, the downloader also makes later startDownload calls do
                        // nothing, because startDownload checks isClosed.
                        if (!fetchManager.isClosed) fetchManager.close()
                        stickerPackage?.let {
                            if (it.packageId != null) {
                                // Removes both the file the package was downloaded to and the
                                // package's folder under the sticker directory.
                                StickerFiles.getStickerFile(
                                    context,
                                    event.packageId
                                ).deleteRecursively()
                                File(
                                    "${StickerFiles.getStickerDir(context).path}/${event.packageId}"
                                ).deleteRecursively()
                            }
                        }
                        onCancel?.invoke(Unit)
                    }
                })
    }

    override fun onAdded(download: Download) {
        Timber.d("onAdded")
    }

    override fun onQueued(download: Download, waitingOnNetwork: Boolean) {
        Timber.d("onQueued")
    }

    override fun onWaitingNetwork(download: Download) {
        Timber.d("onWaitingNetwork")
    }

    override fun onCompleted(download: Download) {
        Timber.d("onCompleted")
        // The id comes from the extras set in startDownload and is empty if the key is missing.
        val packageId = download.extras.map[packageIdKey] ?: ""

        // Repeated completion callbacks, or one arriving after a cancel, are dropped before
        // anything is unzipped.
        if (completionHandled || cancelled) return
        completionHandled = true
        Timber.d("onCompleted : PACKAGE ID = $packageId")
        try {
            val zipFile = File(download.file)
            // If the downloaded file does not exist, nothing further happens here.
            if (zipFile.exists()) {
                launch {
                    try {
                        withContext(Dispatchers.IO) {
                            // Unzip the file into the target folder.
                            unzipPackage(this@StickerDownloadPackageTask, zipFile)
                        }
                        // Runs only after the unzip returns; an exception from either step lands
                        // in the catch below.
                        markStickersDownloaded()
                    } catch (e: Exception) {
                        // On this path failure handling runs on the main thread.
                        withContext(Dispatchers.Main) {
                            handleFailure()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Catches only errors from building or checking the file; errors inside the launched
            // coroutine are caught there.
            handleFailure()
        }
    }

    /** Buys the package (sticker/purchase), then downloads the package the server answers with. */
    suspend fun stickerPurchaser(packageId: String) = StickerPurchaser(this, packageId).purchase()

    /** Reads the package (sticker/detail), then downloads it. */
    suspend fun stickerDetailFetcher(packageId: String) = StickerDetailFetcher(this, packageId).fetch()

    /**
     * Enqueues the package file URL with the sticker file path as its destination and tags the
     * request with the package id. A null package yields an empty URL and an empty id.
     */
    fun startDownload() {
        if (!fetchManager.isClosed) {
            val url = stickerPackage?.packageId ?: ""
            val packageFile = stickerPackage?.packageFile ?: ""
            Timber.d("download action packageId = $url")
            val pathSave = StickerFiles.getStickerFile(context, url).path
            Timber.d("download pathSave = $pathSave")
            Request(
                packageFile,
                pathSave
            ).apply {
                this.priority = Priority.HIGH
                this.networkType = NetworkType.ALL
                this.tag = url
                this.extras = Extras(hashMapOf(packageIdKey to url))
            }.also {
                // The task registers itself, so its FetchListener callbacks receive this
                // download's events.
                fetchManager.addListener(this)
                fetchManager.enqueue(it, null, null)
            }
        }
    }

    /**
     * Flags the package and every sticker as downloaded in memory and gives each sticker its
     * package id and image path, then hands the package to updatePackageDownloaded on the main
     * thread unless a cancel came in meanwhile.
     */
    suspend fun markStickersDownloaded() {
        stickerPackage?.let {
            it.downloaded = true
            it.stickers?.forEach { sticker ->
                val packageId = it.packageId ?: ""
                val stickerId = sticker.stickerId
                val fileExtension = sticker.fileExtension
                val pathFile = StickerFiles.getImageFile(
                    context,
                    packageId,
                    stickerId ?: "",
                    fileExtension ?: ""
                ).path
                sticker.downloaded = true
                sticker.packageId = packageId
                sticker.pathFile = pathFile
            }
            if (!cancelled) {
                withContext(Dispatchers.Main) {
                    // Update package download status
                    updatePackageDownloaded(this@StickerDownloadPackageTask, it)
                }
            }
        }
    }

    override fun onDownloadBlockUpdated(
        download: Download,
        downloadBlock: DownloadBlock,
        totalBlocks: Int
    ) {
        Timber.d("onDownloadBlockUpdated")
    }

    override fun onStarted(download: Download, downloadBlocks: List<DownloadBlock>, totalBlocks: Int) {
        Timber.d("onStarted")
    }

    override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {
        updateProgress(download, DownloadStatus.DOWNLOADING)
    }

    override fun onPaused(download: Download) {
        Timber.d("onPaused")
    }

    override fun onResumed(download: Download) {
    }

    /**
     * Posts CANCELED with the scaled progress, unlike the EventBus cancel path, which posts
     * progress 0.
     */
    override fun onCancelled(download: Download) {
        Timber.d("onCancelled ${download.url}")
        updateProgress(download, DownloadStatus.CANCELED)
    }

    override fun onRemoved(download: Download) {
        Timber.d("onRemoved")
    }

    override fun onDeleted(download: Download) {
        Timber.d("onDeleted")
    }

    /**
     * Example: when the downloader reports 50, progress becomes (50 × 0.9).toInt() = 45, and 45 is
     * posted.
     */
    fun updateProgress(download: Download, downloadStatus: DownloadStatus) {
        val packageId = download.extras.map[packageIdKey] ?: ""
        progress = (download.progress * progressScale).toInt()
        applyState(progress, downloadStatus, packageId)
    }

    /**
     * Disposing ends the cancel subscription for good, so after reset the task no longer reacts to
     * cancel events, and the closed downloader ignores startDownload.
     */
    fun reset() {
        disposables.dispose()
        progress = 0
        cancelled = false
        completionHandled = false
        onFailure = null
        onCancel = null
        if (!fetchManager.isClosed) fetchManager.close()
    }

    /**
     * Reached from both API helpers, from onError and from a failed unzip. It keeps the last
     * progress, posts FAILED through applyState, then posts a completion event with FAILED and the
     * package, and finally calls onFailure.
     */
    fun handleFailure() {
        val packageId = stickerPackage?.packageId ?: ""
        applyState(progress, DownloadStatus.FAILED, packageId)
        val downloadComplete = StickerDownloadPackageCompleteEvent(
            packageId,
            stickerPackage,
            DownloadStatus.FAILED
        )
        Timber.d("onDownloadFailed packageId = $packageId")
        EventBus.post(downloadComplete)
        onFailure?.invoke(Unit)
    }

    /**
     * The package's downloading, finished and percentage fields are written only here. DOWNLOADING
     * and QUEUED count as downloading and only COMPLETE counts as finished, so FAILED or CANCELED
     * clears both flags.
     */
    fun applyState(
        progressValue: Int,
        status: DownloadStatus,
        packageId: String?
    ) {
        val isDownloading = status == DownloadStatus.DOWNLOADING ||
                status == DownloadStatus.QUEUED

        val isFinished = status == DownloadStatus.COMPLETE

        stickerPackage?.downloadFinished = isFinished
        stickerPackage?.downloading = isDownloading
        stickerPackage?.percentDownloading = progressValue

        val event = StickerDownloadPackageEvent(
            packageId,
            isDownloading,
            progressValue,
            isFinished,
            status
        )

        // The post is dispatched to the main thread, so the event arrives after applyState has
        // returned.
        launch(Dispatchers.Main) {
            EventBus.post(event)
        }
    }

    // Bit 2 of flag drops the package id, bit 4 forces DOWNLOADING; progress is always 0.
    fun updateStatus(
        packageId: String? = null,
        downloadStatus: DownloadStatus,
        flag: Int
    ) {
        // Example: flag 6 posts DOWNLOADING with a null package id and progress 0, whatever
        // downloadStatus was passed.
        applyState(
            0,
            if (flag and 4 != 0)
                DownloadStatus.DOWNLOADING
            else
                downloadStatus,
            if (flag and 2 != 0) null else packageId
        )
    }

    override fun onError(download: Download, error: Error, throwable: Throwable?) {
        Timber.d("onError : ${error.throwable?.message}")
        // Every downloader error takes the same failure path as a failed API reply.
        handleFailure()
    }
}
