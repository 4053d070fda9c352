package app.upload.album

import android.content.Context
import app.model.MediaType
import app.network.interceptor.Resource
import app.upload.ExceptionInfo
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.remote.model.Containers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.koin.java.KoinJavaComponent.inject
import videocompress.CompressSession
import videocompress.compressCoroutine
import java.io.File
import kotlin.coroutines.CoroutineContext

/** Why an upload task ended without success. */
enum class Reason {
    UPLOAD,
    DOWNLOAD,
    CANCEL,
}

/**
 * The shared run of a media upload task (an album's or a note's media). [start] queues the items
 * that have no server id yet; [execute] takes them one at a time, in list order: a remote original
 * is downloaded first, a local video is compressed first, then [processMedia] hands the item to
 * the subclass's [uploadMedia]. [handleUploadResponse] takes the server's answer for an item and
 * moves on to the next one; once the queue is empty [onTaskSuccess] runs, once. A failed item
 * ends the run through [onFailed]; a cancelled item is passed on flagged isCancelUpload, so the
 * subclass skips its request.
 */
abstract class ChatRoomPresenter(private val baseContext: Context) : CoroutineScope {

    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /** Event subscriptions of the task; cleared when it ends. */
    val disposables = CompositeDisposable()

    /** Indexes of the items still to upload, in order. */
    val mediaQueue = ArrayDeque<Int>()

    val okHttpClient: Lazy<OkHttpClient> = inject(OkHttpClient::class.java)

    /** Ending of the preview image written next to a downloaded video. */
    val previewSuffix = "_preview.jpg"

    /** Items the server has answered so far. */
    var uploadCounter = 0

    /** Set once a cancel is asked for; no further item is sent. */
    var cancelRequested = false

    /** The item being prepared or sent, -1 before the first. */
    var uploadingIndex = -1

    private var succeeded = false

    abstract fun getUploadId(): String

    abstract fun getContext(): Context

    abstract fun getMediaList(): List<ResultMedia>

    abstract fun isCancelled(): Boolean

    fun getMediaCount(): Int = getMediaList().size

    /** The folder for preview images of downloaded videos, created when missing. */
    fun getPreviewDirectory(): File = File(baseContext.cacheDir, "upload_preview").apply { mkdirs() }

    /** Queues every item without a server id; items that have one count as answered. */
    open fun start() {
        mediaQueue.clear()
        getMediaList().forEachIndexed { index, media ->
            if (media.id.isNullOrEmpty()) mediaQueue.addLast(index)
        }
        uploadCounter = getMediaCount() - mediaQueue.size
        succeeded = false
    }

    /** Sends the next queued item; with none left, the task has succeeded. */
    open fun execute() {
        if (cancelRequested || isCancelled()) return
        val index = mediaQueue.removeFirstOrNull()
        if (index == null) {
            if (!succeeded) {
                succeeded = true
                onTaskSuccess()
            }
            return
        }
        startUpload(index)
    }

    /**
     * Prepares item [index] and then sends it. A retry sends the item as it stands, without
     * downloading or compressing it again.
     */
    open fun startUpload(index: Int, shouldRetry: Boolean = false) {
        val media = getMediaList().getOrNull(index) ?: return
        uploadingIndex = index
        when {
            shouldRetry || media.isCancelUpload -> processMedia(index, media)
            media.downloadMedia -> launch { DownloadMediaCoroutine(this@ChatRoomPresenter, media, index).download() }
            media.type == MediaType.VIDEO && media.videoCompressPath.isNullOrEmpty() -> launch(Dispatchers.Main) {
                val session = CompressSession(getContext(), media, ExceptionInfo("", media.mediaRefKey))
                session.videoCompressListener = VideoCompressCallback(index, media, this@ChatRoomPresenter)
                session.compressCoroutine()
            }
            else -> {
                // An image or file is sent from its original when no compressed copy was made.
                if (media.type == MediaType.IMAGE && media.imageCompressPath.isNullOrEmpty()) {
                    media.imageCompressPath = media.imageOriginPath
                }
                processMedia(index, media)
            }
        }
    }

    /** Item [index] is ready: it is sent now unless the task was cancelled meanwhile. */
    fun processMedia(index: Int, media: ResultMedia) {
        if (cancelRequested || isCancelled()) {
            onFailed(media, Reason.CANCEL)
            return
        }
        uploadMedia(index, media)
    }

    /** Sends item [index]; subclasses build the request and call [handleUploadResponse]. */
    open fun uploadMedia(index: Int, media: ResultMedia) {
        uploadingIndex = index
    }

    /**
     * Gives up [media]: it is flagged cancelled and passed on, so its slot is answered without a
     * request. [removeMessage] tells whether the user cancelled it (true) or it failed (false).
     */
    fun cancelUpload(media: ResultMedia, removeMessage: Boolean) {
        media.isCancelUpload = true
        val index = getMediaList().indexOf(media)
        if (index >= 0) processMedia(index, media)
    }

    /** A cancelled item got its (failed) answer: the run moves on to the next item. */
    fun handleCancelledMedia(media: ResultMedia, removeMessage: Boolean) {
        execute()
    }

    /** The item could not be downloaded or sent: the task ends as failed. */
    fun markMediaFailed(media: ResultMedia, type: Companion.TransferType) {
        onFailed(media, if (type == Companion.TransferType.DOWNLOAD) Reason.DOWNLOAD else Reason.UPLOAD)
    }

    /** The task ended without success; by default the failure is reported through onMediaFailed. */
    open fun onFailed(media: ResultMedia?, reason: Reason) {
        onMediaFailed(media, null)
    }

    open fun onMediaFailed(media: ResultMedia?, callback: Callback?) {
        callback?.onFailed(media)
    }

    /** Every item has its answer. */
    open fun onTaskSuccess() {
        finishTask()
    }

    /** An item's answer was handled; when it was the last, the task ends. */
    fun onUploadFinished() {
        if (mediaQueue.isEmpty() && uploadCounter >= getMediaCount()) finishTask()
    }

    /** Stops the task: nothing more is sent. */
    open fun cancel() {
        cancelRequested = true
        mediaQueue.clear()
    }

    /** Drops the task's subscriptions and the items still queued. */
    fun finishTask() {
        disposables.clear()
        mediaQueue.clear()
    }

    /** Told of an item that failed. */
    fun interface Callback {
        fun onFailed(media: ResultMedia?)
    }

    companion object {
        enum class TransferType {
            UPLOAD,
            DOWNLOAD,
        }

        /**
         * The server accepted item [index]: its id and sources are copied from the answer, then
         * the next item is sent.
         */
        @JvmStatic
        fun handleUploadResponse(task: ChatRoomPresenter, index: Int, resource: Resource<*>) {
            val media = task.getMediaList().getOrNull(index)
            val uploaded = (resource.data as? Containers<*>)?.data as? ResultMedia
            if (media != null && uploaded != null && uploaded !== media) {
                media.id = uploaded.id
                media.imageSource = uploaded.imageSource
                media.imageMedium = uploaded.imageMedium
                media.imageThumbnail = uploaded.imageThumbnail
                media.fileSource = uploaded.fileSource
                media.originalContentUrl = uploaded.originalContentUrl
            }
            task.uploadCounter++
            task.execute()
        }
    }
}
