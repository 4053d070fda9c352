/*
 * Uploads the media of one album as multipart requests, one item per uploadMedia call, and keeps
 * the album record's status, progress and error fields in step. getMediaList builds the item list
 * once from either the chat media or the stored album media, and every other method reads that
 * cached list. Progress and cancel events from the EventBus reach the task through two consumers
 * subscribed at construction. The companion's updateProgress, handleFailed and handleCancel turn
 * task state into album fields and AlbumUpdate posts. The flags failing, stopped, uploadCancelled
 * and uploadFailed make each end path run once, and onFailed resets all of them afterwards.
 */
package app.upload.album

import android.content.Context
import app.album.detail.AlbumJobType
import enums.AlbumStatus
import app.model.ErrorCode
import app.model.MediaType
import app.callback.encodeImageThumbnail as getImageSize
import zl.AlbumRemoteDataSource
import album.repository.AlbumRepository
import brimelin.MediaOriginUriPathUpdater
import brimelin.VideoPathUpdater
import org.koin.java.KoinJavaComponent.inject
import app.event.AlbumCancelUploadEvent
import app.event.AlbumUpdate
import app.event.EventBus
import app.event.ResultMediaUploadProgress
import app.chat.Media
import app.model.countUploadPercent
import app.model.toMediaAlbum
import app.network.interceptor.Resource
import app.ui.mapAlbums
import app.ui.toResultMedia
import gochat.thai.app.data.entity.realm.Album
import gochat.thai.app.data.entity.realm.MediaAlbum
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.utils.ProgressRequestBody
import io.realm.RealmList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.util.UUID
import retrofit2.Call

/**
 * Takes either mediaList or mediaAlbums. If both are given, mediaList wins in getMediaList; if
 * neither is given, the media list stays empty.
 */
class AlbumUploadTask(
    private val context: Context,
    val sessionId: String,
    val album: Album,
    private val mediaList: List<Media>? = null,
    private val mediaAlbums: List<MediaAlbum>? = null
) : ChatRoomPresenter(context) {
    /**
     * Both repositories are resolved lazily through Koin on first use, not at construction.
     */
    val albumRepository: AlbumRepository by inject(AlbumRepository::class.java)
    private val uploadRepository: AlbumRemoteDataSource by inject(AlbumRemoteDataSource::class.java)
    /**
     * Filled by getMediaList. While it is empty it is rebuilt on the next call, so a source that
     * maps to no items is mapped again every time.
     */
    private var mediaCache: List<ResultMedia> = arrayListOf()
    /**
     * Read once at construction and used as the owner when items are turned into MediaAlbum
     * entries in toRealmList.
     */
    private val userToken = UserInstance.instance.getUserId()

    /**
     * A new UUID for each instance, so two tasks for the same album never share it; it is separate
     * from the album's mediaUploadId that getUploadId returns.
     */
    private val uploadId: String = UUID.randomUUID().toString()

    /**
     * Starts at -1 so that a first report of 0 percent still passes the percent > lastProgress
     * check in updateProgress.
     */
    private var lastProgress: Int = -1

    /**
     * Holds only the most recently enqueued call; it is null after an item that was skipped
     * because it was cancelled.
     */
    var uploadCall: Call<*>? = null
    /**
     * Set by cancel so its body runs once; cleared again in onFailed.
     */
    private var stopped = false
    /**
     * Re-entry guard for onFailed.
     */
    private var failing = false
    /**
     * Once true, uploadMedia sends nothing more, cancel fails the task, and updateProgress stops
     * posting progress.
     */
    var cancelled = false
    /**
     * Guards handleCancel and handleFailed so that each posts its event once; both are reset in
     * onFailed.
     */
    private var uploadCancelled = false
    private var uploadFailed = false

    /**
     * Copied onto the album when the task fails, then cleared.
     */
    var errorCode: String? = null
    var errorMessage: String? = null
    var onStart: (() -> Unit)? = null
    /**
     * Invoked at the end of onFailed, after all state has been reset.
     */
    var onFinished: (() -> Unit)? = null

    /**
     * Both subscriptions go into disposables, which onFailed and cancel clear, and that ends the
     * event streams for this task.
     */
    init {
        val progressDisposable = EventBus.observe(ResultMediaUploadProgress::class.java)
            .subscribe(TaskStatusConsumer(this))
        val cancelDisposable = EventBus.observe(AlbumCancelUploadEvent::class.java)
            .subscribe(CancelFfmpegConsumer(this))
        disposables.add(progressDisposable)
        disposables.add(cancelDisposable)
    }

    override fun getUploadId(): String {
        return album.mediaUploadId ?: ""
    }

    fun getAlbumId(): String {
        return album.albumId ?: ""
    }

    override fun getContext(): Context {
        return context
    }

    /**
     * The first call maps the source and numbers the items by position, so three items get
     * indexMedia 0, 1 and 2. Later calls return the same objects, so ids, paths and progress
     * written onto them persist from call to call.
     */
    override fun getMediaList(): List<ResultMedia> {
        if(mediaList !=null) {
            if (mediaCache.isEmpty()) {
                mediaCache = mediaList.toResultMedia(true, sessionId)
                mediaCache.forEachIndexed { index, mediaAlbum ->
                    mediaAlbum.indexMedia = index
                }
                // toList gives a new read-only list holding the same numbered items.
                mediaCache = mediaCache.toList()
            }
        }else {
            if (mediaAlbums != null && mediaCache.isEmpty()) {
                mediaCache = mapAlbums(mediaAlbums)
                mediaCache.forEachIndexed { index, mediaAlbum ->
                    mediaAlbum.indexMedia = index
                }
                mediaCache = mediaCache.toList()
            }
        }
        return mediaCache
    }

    override fun isCancelled(): Boolean {
        return cancelled
    }

    /**
     * After cancellation nothing is sent and the task fails with CANCEL. An item flagged
     * isCancelUpload is not sent either: the callback gets an immediate success that wraps the
     * item in Containers.
     */
    override fun uploadMedia(index: Int, media: ResultMedia) {
        super.uploadMedia(index, media)

        if (cancelled.not()) {
            val dataSource = uploadRepository
            val albumId = getAlbumId()
            val mediaUploadId = album.mediaUploadId ?: ""
            // The total comes from getMediaCount and is sent with every item, together with the
            // item's own indexMedia.
            val mediaUploadCount = getMediaCount().toString()
            val indexMedia = media.indexMedia.toString()
            val callback = UploadAlbumMediaCallback(this, index, media)
            media.albumId = albumId
            var call: Call<*>? = null
            // A video is sent with its compressed file, a preview image and its duration. An image
            // is sent with only its compressed file, and null is passed for the preview and
            // duration parameters.
            if (media.type == MediaType.VIDEO) {
                if (media.isCancelUpload) {
                    callback(Resource.success(data = Containers<ResultMedia>().apply { data = media }))
                } else {
                    // A missing path becomes File("") with an empty extension, so the part's file
                    // name comes out as "media.".
                    val videoFile = File(media.videoCompressPath ?: "")
                    val previewFile = File(media.previewImagePath ?: "")
                    val videoExtension = videoFile.extension
                    val previewExtension = previewFile.extension
                    val textType = "content/plain".toMediaType()
                    val videoType = "video/*".toMediaType()
                    val imageType = "image/*".toMediaType()
                    val sessionIdBody = sessionId.toRequestBody(textType)
                    val mediaUploadIdBody = mediaUploadId.toRequestBody(textType)
                    val mediaUploadCountBody = mediaUploadCount.toRequestBody(textType)
                    val mediaRefKeyBody = (media.mediaRefKey ?: "").toRequestBody(textType)
                    val indexMediaBody = indexMedia.toRequestBody(textType)
                    val albumIdBody = albumId.toRequestBody(textType)
                    val durationBody = media.duration.toString().toRequestBody(textType)
                    val typeBody = media.type?.name.orEmpty().toRequestBody(textType)
                    // Only the main file is wrapped in ProgressRequestBody together with the item;
                    // the preview part is a plain body.
                    val body = ProgressRequestBody(videoFile.asRequestBody(videoType), media)
                    val previewBody = previewFile.asRequestBody(imageType)
                    // The size is read from the preview image, not from the video. When
                    // getImageSize returns null, null is passed for the size parameter.
                    val imageSize = getImageSize(File(media.previewImagePath ?: ""))
                    val imageSizeBody = if (imageSize != null) imageSize.toRequestBody(textType) else null
                    val filePart = MultipartBody.Part.createFormData("file", "media." + videoExtension, body)
                    val previewPart = MultipartBody.Part.createFormData("previewImage", "previewImage." + previewExtension, previewBody)
                    val videoCall = dataSource.apiService.uploadAlbumMedia(
                        sessionIdBody,
                        albumIdBody,
                        filePart,
                        previewPart,
                        imageSizeBody,
                        mediaUploadIdBody,
                        mediaUploadCountBody,
                        mediaRefKeyBody,
                        indexMediaBody,
                        durationBody,
                        typeBody
                    )
                    // The call is attached to the progress body before it is enqueued, so it is
                    // already set when bytes start being written.
                    body.callRequest = videoCall
                    // The reply goes through VideoPathUpdater, which wraps the same callback; the
                    // image branch uses MediaOriginUriPathUpdater instead.
                    dataSource.enqueueCall(videoCall, VideoPathUpdater(media, callback))
                    call = videoCall
                }
            } else if (media.isCancelUpload) {
                callback(Resource.success(data = Containers<ResultMedia>().apply { data = media }))
                call = null
            } else {
                val imageFile = File(media.imageCompressPath ?: "")
                val imageExtension = imageFile.extension
                val textType = "content/plain".toMediaType()
                val sessionIdBody = sessionId.toRequestBody(textType)
                val mediaRefKeyBody = (media.mediaRefKey ?: "").toRequestBody(textType)
                val indexMediaBody = indexMedia.toRequestBody(textType)
                val albumIdBody = albumId.toRequestBody(textType)
                val typeBody = media.type?.name.orEmpty().toRequestBody(textType)
                val mediaUploadIdBody = mediaUploadId.toRequestBody(textType)
                val mediaUploadCountBody = mediaUploadCount.toRequestBody(textType)
                val body = ProgressRequestBody(imageFile.asRequestBody("image/*".toMediaType()), media)
                val filePart = MultipartBody.Part.createFormData("file", "image." + imageExtension, body)
                val imageSize = getImageSize(File(media.imageCompressPath ?: ""))
                val imageSizeBody = if (imageSize != null) imageSize.toRequestBody(textType) else null
                val imageCall = dataSource.apiService.uploadAlbumMedia(
                    sessionIdBody,
                    albumIdBody,
                    filePart,
                    null,
                    imageSizeBody,
                    mediaUploadIdBody,
                    mediaUploadCountBody,
                    mediaRefKeyBody,
                    indexMediaBody,
                    null,
                    typeBody
                )
                body.callRequest = imageCall
                dataSource.enqueueCall(imageCall, MediaOriginUriPathUpdater(media, callback))
                call = imageCall
            }
            // Overwritten for every item, including with null when an item is skipped.
            uploadCall = call
        } else {
            onFailed(media, Reason.CANCEL)
        }
    }

    /**
     * Stores the media on the album as local MediaAlbum entries, marks the album FAIL with the
     * current error fields, and saves it in a coroutine. It then resets every flag and error field
     * and calls onFinished. isDownloadFailed is true only for Reason.DOWNLOAD. The media argument
     * is not read.
     */
    override fun onFailed(media: ResultMedia?, reason: Reason) {
        if (!failing) {
            failing = true
            album.mediaAlbums = toRealmList()
            album.status = AlbumStatus.FAIL
            album.errorCode = errorCode
            album.errorMessage = errorMessage
            album.isDownloadFailed = reason == Reason.DOWNLOAD
            // The code is worked out before errorCode is cleared below, because the launched save
            // may run after that reset.
            val code = ErrorCode.fromValue(errorCode ?: "")
            launch { saveDummyAlbumFailed(code) }
            // Stops further progress and cancel events from reaching this task, and drops the
            // items still queued.
            disposables.clear()
            mediaQueue.clear()
            // Because failing is reset within the same call, the guard only blocks nested calls
            // made while this body runs; a later call runs the whole body again.
            failing = false
            stopped = false
            uploadCancelled = false
            uploadFailed = false
            errorCode = null
            errorMessage = null
            onFinished?.invoke()
        }
    }

    /**
     * Runs its body once until onFailed resets stopped. When cancelled is set, the task fails with
     * CANCEL, which already clears the queue and subscriptions. Otherwise handleCancel posts the
     * cancel update on the main thread.
     */
    override fun cancel() {
        super.cancel()
        if (!stopped) {
            stopped = true
            if (cancelled) {
                onFailed(null, Reason.CANCEL)
            } else {
                launch(Dispatchers.Main) { handleCancel(this@AlbumUploadTask, album) }
            }
            disposables.clear()
            mediaQueue.clear()
        }
    }

    /** Every item is sent: the album's media list goes to the server in one update (UploadAlbumSuccessCoroutine). */
    override fun onTaskSuccess() {
        super.onTaskSuccess()
        launch { UploadAlbumSuccessCoroutine() }
    }

    /**
     * Each cached item is mapped with userToken and tagged with this album's id, the session and
     * isLocal = true. It is built fresh on every call.
     */
    fun toRealmList(): RealmList<MediaAlbum> {
        return RealmList<MediaAlbum>().apply {
            getMediaList().forEach {
                add(it.toMediaAlbum(userToken).apply {
                    this.albumId = this@AlbumUploadTask.getAlbumId()
                    this.sessionId = this@AlbumUploadTask.sessionId
                    this.isLocal = true
                })
            }
        }
    }

    /** This task's random id, sent as the album update's reference key. */
    val requestId: String get() = uploadId

    /** The album's media as sent in the album update (see toRealmList). */
    fun buildMediaAlbums(): List<MediaAlbum> = toRealmList()

    /** The user's id, under the name the media status update reads. */
    val authToken: String get() = userToken

    /** The task's flags and error fields under the names the response handlers use. */
    var isFailing: Boolean
        get() = failing
        set(value) { failing = value }
    var isStopped: Boolean
        get() = stopped
        set(value) { stopped = value }
    var isUploadCancelled: Boolean
        get() = uploadCancelled
        set(value) { uploadCancelled = value }
    var isUploadFailed: Boolean
        get() = uploadFailed
        set(value) { uploadFailed = value }
    var currentErrorCode: String?
        get() = errorCode
        set(value) { errorCode = value }
    var currentErrorMessage: String?
        get() = errorMessage
        set(value) { errorMessage = value }

    /** Reports the running progress; see the companion's updateProgress. */
    fun updateProgress(isFinished: Boolean = false, uploadFailed: Boolean = false) {
        updateProgress(this, isFinished = isFinished, isFail = uploadFailed)
    }

    /** Tells the album screen that one of this album's items changed, so it reloads the album. */
    fun refreshAlbum() {
        EventBus.post(AlbumUpdate(sessionId, getAlbumId(), album, AlbumJobType.ADD_MEDIA))
    }

    companion object {
        @JvmStatic
        fun updateProgress(
            task: AlbumUploadTask,
            isFinished: Boolean = false,
            isFail: Boolean = false,
            isStop: Boolean = false
        ) {
            // Items with a non-empty id count as sent. For example, with 5 items and 2 ids,
            // uploadingIndex is 3; with all 5 sent it stays at 5 instead of going to 6.
            val countMediaPercent = task.getMediaList().count { it.id.isNullOrEmpty().not() }
            val uploadingIndex = if (countMediaPercent < task.getMediaCount()) countMediaPercent + 1 else task.getMediaCount()
            // The list's upload percent is scaled by 0.9 and truncated, so 80 becomes 72. Only
            // isFinished sets the album to 100.
            val percent = task.getMediaList().countUploadPercent().times(0.9).toInt()
            task.album.apply {
                // The album counts as uploading only when none of fail, finish or stop is set.
                setUploading(isFail.not() && isFinished.not() && isStop.not())
                this.uploadingIndex = uploadingIndex
                uploadMediaCount = task.getMediaCount()
                setUploadFinished(isFinished)
                percentUpload = if (isFinished) 100 else percent
            }
            // Nothing is posted once the task is cancelled. Otherwise a post happens only when the
            // percent has risen or an end state is reported, so a repeated percent is not posted
            // again. lastProgress moves only when a post happens.
            if (!task.cancelled) {
                if (percent > task.lastProgress || isFinished || isFail || isStop) {
                    task.launch(Dispatchers.Main) {
                        task.UploadAlbumProgressCoroutine(uploadingIndex, percent, isFinished, isFail, isStop)
                    }
                    task.lastProgress = percent
                }
            }
        }

        @JvmStatic
        fun handleFailed(task: AlbumUploadTask, album: Album) {
            if (!task.uploadFailed) {
                task.uploadFailed = true
                updateProgress(task, isFail = true)
                EventBus.post(
                    AlbumUpdate(
                        task.sessionId,
                        task.getAlbumId(),
                        album,
                        AlbumJobType.UPLOAD_FAILED
                    )
                )
            }
        }

        @JvmStatic
        fun handleCancel(task: AlbumUploadTask, album: Album) {
            if (!task.uploadCancelled) {
                task.uploadCancelled = true
                updateProgress(task, isStop = true)
                EventBus.post(
                    AlbumUpdate(
                        task.sessionId,
                        task.getAlbumId(),
                        album,
                        AlbumJobType.UPLOAD_CANCEL
                    )
                )
                EventBus.post(Unit)
            }
        }
    }
}
