package app.upload

import android.content.Context
import app.event.EventBus
import app.event.MessageShareCancel
import app.event.MessageShareProgress
import app.event.MessageUpdateEvent
import app.event.ResultMediaUploadCancel
import app.event.ResultMediaUploadProgress
import app.message.MessageRepository
import app.message.remote.MediaUploader
import enums.ContentType
import app.model.MediaType
import enums.MessageStatus
import app.network.interceptor.Resource
import app.callback.isValidIndex
import com.arthenica.mobileffmpeg.FFmpeg
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.pref.AppSettingsCache
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.utils.MediaManager
import gochat.thai.app.utils.UploadCancelCallback
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent.inject
import java.io.File
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.CoroutineContext
import retrofit2.Call

/**
 * Uploads the media attachments of a single message and reports the result
 * once every attachment has finished or been cancelled.
 */
class UploadMessageMediaTask(
    val context: Context,
    val message: MessageContent,
    private val sessionId: String? = null,
    private val sessionIdsShare: ArrayList<String> = arrayListOf(),
    private val isForwardTask: Boolean = false
) : CoroutineScope, UploadCancelCallback {

    companion object {

        /**
         * Deletes the temporary file of [media] when it was cancelled and not yet deleted,
         * or, when [isPost] is set, for any media other than video and file.
         */
        fun deleteTempFiles(media: ResultMedia?, isPost: Boolean = false) {
            // A video or file is deleted only when it was cancelled and not yet deleted. With
            // isPost set, any other type is deleted even when it was not cancelled or was already
            // deleted.
            if (media == null || (!media.isCancelUpload || media.isDeleteMedia) && (!isPost || media.type == MediaType.VIDEO || media.type == MediaType.FILE)) {
                return
            }

            // Images and videos delete their compressed copy, and every other type deletes its
            // temporary file.
            val filePath = if (media.type == MediaType.IMAGE) {
                media.imageCompressPath ?: ""
            } else if (media.type != MediaType.VIDEO) {
                media.fileTmpPath
            } else {
                media.videoCompressPath ?: ""
            }
            val file = File(filePath ?: "")

            // isDeleteMedia is set only inside this callback, so a later cancelled-path call for
            // the same media returns early.
            MediaManager.deleteFile(file) {
                media.isDeleteMedia = true
            }
        }
    }

    // Resolved lazily through Koin.
    private val mediaUploader: MediaUploader by inject(MediaUploader::class.java)

    val messageRepository: MessageRepository by inject(MessageRepository::class.java)

    // Invoked whenever the message content has changed.
    var onContentChanged : ((MessageContent) -> Unit)? = null

    /**
     * This is the parent of every coroutine started with launch here; they run on Dispatchers.IO,
     * never on the main thread.
     */
    private val coroutineJob = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + coroutineJob

    private val compositeDisposable = CompositeDisposable()

    /**
     * This is disposed at the end of every non-forward handleCallbackState call.
     */
    val finishSignal = CompositeDisposable()

    // Upload limits for file messages.
    private val minSettings = AppSettingsCache.instance.getFileMessageConfig()

    // Retrofit calls currently in-flight, keyed by mediaRefKey.
    // Lets cancelUploadByKey() cancel a specific HTTP request without touching others.
    private val pendingCalls = ConcurrentHashMap<String, Call<*>>()

    // Every key that has ever been cancelled during this task's lifetime.
    // Checked in uploadMedia() so that a cancelled item is marked as cancelled.
    private val cancelledUids = ConcurrentHashMap<String, Boolean>()

    // FFmpeg tasks keyed by mediaRefKey, cancelled when no Retrofit call is registered for the key.
    val runningCompressionTasks = ConcurrentHashMap<String, ExceptionInfo>()

    // Number of items that have finished uploading (success, failure or cancel).
    var completedCount = 0

    // In forward mode, keeps handleCallbackState() from finishing the message once set.
    var isCancelled = false

    // Set once the completion path has run, so it is not run twice.
    private var verifyOnly = false

    /**
     * Forward tasks also follow progress and share-cancel events. Every task follows per-media
     * cancel events.
     */
    init {
        if (isForwardTask) {
            compositeDisposable.add(EventBus.observe(ResultMediaUploadProgress::class.java).subscribe(UploadProgressHandler(this)))
            compositeDisposable.add(EventBus.observe(MessageShareCancel::class.java).subscribe(CancelUploadEventHandler(this)))
        }
        compositeDisposable.add(EventBus.observe(ResultMediaUploadCancel::class.java).subscribe(UploadRefKeyHandler(this)))
    }

    /**
     * Marks [mediaRefKey] as cancelled and stops its running HTTP call,
     * or its FFmpeg task when no call is registered.
     */
    fun cancelUploadByKey(mediaRefKey: String) {
        // The key is recorded before anything is stopped, so a later uploadMedia call for the same
        // key still sees it as cancelled.
        cancelledUids[mediaRefKey] = true
        val call = pendingCalls[mediaRefKey]
        // A registered HTTP call takes precedence: while one exists for the key, the FFmpeg task
        // for that key is not cancelled.
        if (call != null) {
            call.cancel()
        } else {
            runningCompressionTasks[mediaRefKey]?.let {
                FFmpeg.cancel(it.exceptionId.toLong())
            }
        }
    }

    /**
     * Drops cancelled media from [message]. Without remaining media the listeners are notified
     * and, outside forward mode, an update is posted; otherwise the message is saved and an update posted.
     */
    private suspend fun checkCallbackUpload() {
        val remainingMedia = message.media?.filterNot {
            it.isCancelUpload
        }
        // A null list or a list with every item cancelled is reported without being saved. Only
        // non-forward tasks post the update, on the main thread.
        if (remainingMedia.isNullOrEmpty()) {
            notifyCompletion(message)
            val targetSessionId = sessionId ?: ""
            if (!isForwardTask) {
                withContext(Dispatchers.Main) {
                    EventBus.post(MessageUpdateEvent(targetSessionId, arrayListOf(message)))
                }
            }
            return
        }
        // The list is rewritten in place, so the same list object keeps only the uncancelled
        // entries.
        message.media?.clear()
        message.media?.addAll(remainingMedia)
        saveDummyMessage(message)
        notifyCompletion(message)
        EventBus.post(MessageUpdateEvent(sessionId ?: "", arrayListOf(message)))
    }

    /**
     * Marks the matching media as cancelled (or the whole message as failed when
     * [removeMessage] is set) and reports it as finished.
     */
    override fun cancelUpload(media: ResultMedia, removeMessage: Boolean) {
        // Media are matched by mediaRefKey. Without a match nothing is reported and completedCount
        // does not advance.
        val ref = message.media?.find { it.mediaRefKey == media.mediaRefKey }

        // With removeMessage set, the media keeps its isCancelUpload value and only the message is
        // marked FAIL.
        if (removeMessage) {
            message.status = MessageStatus.FAIL
        } else {
            ref?.isCancelUpload = true
        }

        if (ref != null) {
            // The cancelled media is wrapped as a successful resource, so onMediaUploaded counts
            // it like a finished upload.
            val mockResource = Containers<ResultMedia>().apply {
                data = media
            }.let { Resource.success(data = it) }
            val indexUpload = ref.indexUpload
            launch {
                onMediaUploaded(indexUpload, mockResource)
            }
        }
    }

    /**
     * Called when an item has finished ([handled] = true) or to report progress.
     *
     * Forward mode: without [handled] a share progress event is posted; otherwise the
     * content type is set and the message sent, unless already done or cancelled.
     *
     * Otherwise: cancelled media are dropped, and if media remain or [handled] is set
     * and the message did not fail, the content type is set and the message sent.
     */
    suspend fun handleCallbackState(handled: Boolean) {

        if (isForwardTask) {
            if (!handled) {
                EventBus.post(MessageShareProgress(message.sessionId, message.referenceKey ?: "", 0, false, true))
                return
            }
            // verifyOnly limits setContentTypeAndNotify to a single run for this task.
            if (verifyOnly || isCancelled) {
                return
            }
            verifyOnly = true
            setContentTypeAndNotify()
            compositeDisposable.dispose()
            return
        }

        // This runs first because checkCallbackUpload may replace the contents of message.media,
        // which are read below.
        withContext(Dispatchers.Main) {
            checkCallbackUpload()
        }
        val remainingMedia = message.media?.filterNot {
            it.isCancelUpload
        }
        val allCancelled = remainingMedia.isNullOrEmpty()

        // Example: all media cancelled and handled true still sends the message, and contentType
        // falls through to IMAGE.
        if (message.status != MessageStatus.FAIL && (!allCancelled || handled) && !verifyOnly) {
            verifyOnly = true
            setContentTypeAndNotify()
        }
        finishSignal.dispose()
        compositeDisposable.dispose()
    }

    private fun notifyCompletion(message: MessageContent) {
        onContentChanged?.invoke(message)
    }

    /** A forwarded message is shared to [sessionIds] rather than sent to one session. */
    val shared: Boolean get() = isForwardTask

    val sessionIds: List<String> get() = sessionIdsShare

    fun notifyContentChanged(message: MessageContent) = notifyCompletion(message)

    /** The running video compressions by mediaRefKey, under the name the upload loop uses. */
    val activeFfmpegIds: ConcurrentHashMap<String, ExceptionInfo> get() = runningCompressionTasks

    /** The file message limits the upload loop checks before zipping a file. */
    val fileMessageConfig get() = minSettings

    suspend fun onMediaUploaded(currentIndex: Int, resource: Resource<Containers<ResultMedia>>?) {
        // Every call counts, including cancellations and calls with an invalid index.
        val finishedCount = synchronized(this) { ++completedCount }

        val media = message.media
        // The index is checked before get. An out-of-range index skips the cleanup and update but
        // is still counted.
        if (media != null && isValidIndex(currentIndex, media)) {
            val file = message.media?.get(currentIndex)
            deleteTempFiles(file, true)
            if (resource != null && file != null) {
                file.updateMediaUpload(resource.data?.data)
            }
        }

        val mediaList = message.media
        // Example: with 3 media, the third call hands over to handleCallbackState(true) and skips
        // the save here.
        if (mediaList != null && finishedCount == mediaList.size) {
            handleCallbackState(true)
            return
        }
        saveDummyMessage(message)
    }

    /**
     * Saves [message] to the local database. Skipped in forward mode.
     */
    suspend fun saveDummyMessage(message: MessageContent) {
        if (!isForwardTask) {
            // saveMessage always runs on the main thread.
            withContext(Dispatchers.Main) {
                messageRepository.localSource.saveMessage(message, true)
            }
        }
    }

    /**
     * Sets the message content type from the media that were not cancelled:
     *  - FILE  → at least one file remains
     *  - MEDIA → at least one image AND at least one video remain
     *  - VIDEO → only videos remain
     *  - IMAGE → otherwise
     * Then sends it (SendMessageCoroutine), which tells the listeners once a share is done.
     */
    suspend fun setContentTypeAndNotify() {
        // The three scans read one copy, so they agree even if message.media changes meanwhile.
        val mediaSnapshot = message.media?.let { CopyOnWriteArrayList(it) }

        val hasPendingVideo = mediaSnapshot?.firstOrNull { !it.isCancelUpload && it.type == MediaType.VIDEO } != null
        val hasPendingImage = mediaSnapshot?.firstOrNull { !it.isCancelUpload && it.type == MediaType.IMAGE } != null
        val hasPendingFile  = mediaSnapshot?.firstOrNull { !it.isCancelUpload && it.type == MediaType.FILE } != null

        message.contentType =
            when {
                // FILE takes precedence: one image plus one file gives FILE. Null media gives
                // IMAGE.
                hasPendingFile  -> ContentType.FILE
                hasPendingVideo && hasPendingImage -> ContentType.MEDIA
                hasPendingVideo -> ContentType.VIDEO
                else            -> ContentType.IMAGE
            }
        withContext(Dispatchers.Main) {
            SendMessageCoroutine(this@UploadMessageMediaTask)()
        }
    }

    fun uploadMedia(currentIndex: Int, media: ResultMedia) {
        // A key cancelled earlier through cancelUploadByKey flags this media as cancelled.
        if (cancelledUids[media.mediaRefKey ?: ""] == true) {
            media.isCancelUpload = true
        }

        // Resolve target conversation — explicit sessionId takes priority over the list
        val targetConv = sessionId ?: sessionIdsShare.firstOrNull()

        // The callback reports the server response through onMediaUploaded().
        val call = mediaUploader.uploadMedia(
            media,
            media.mediaRefKey ?: "",
            targetConv ?: "",
            "$currentIndex",
        ) { result ->
            launch {
                onMediaUploaded(currentIndex, result)
            }
        }
        // Without a returned Call, cancelUploadByKey falls back to the FFmpeg task for this key.
        if (call != null) {
            // Store the Call so cancelUploadByKey() can cancel it by key without
            // affecting other in-flight HTTP requests
            pendingCalls[media.mediaRefKey ?: ""] = call
        }
    }
}
