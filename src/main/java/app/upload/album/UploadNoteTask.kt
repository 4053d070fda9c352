/*
 * Uploads a session's picked images, videos and files as note media on IO coroutines that share
 * one SupervisorJob. getMediaList turns the Media items into ResultMedia once, giving each its own
 * mediaRefKey. uploadMedia, an override of ChatRoomPresenter, builds a multipart request for one
 * item and enqueues it with a path updater that wraps an UploadStateHandler. EventBus
 * subscriptions made in init send matching progress events to UploadNoteProgressUpdater, and turn
 * this session's cancel event into a flag, a cancelled call and a CancelMediaUploadSuspend run.
 * onTaskSuccess posts the completion event only once, and clearSessionUploads cancels the
 * session's pending entries before calling start and execute.
 */
package app.upload.album

import android.content.Context
import androidx.exifinterface.media.ExifInterface
import app.callback.encodeImageThumbnail
import app.callback.extractVideoMetadata
import app.callback.getImageOrientation
import app.callback.isValidIndex
import app.chat.Media
import app.event.EventBus
import app.event.OnCancelUploadNote
import app.event.OnUpLoadMediaNoteComplete
import app.event.OnUploadMediaNoteFail
import app.event.ResultMediaUploadProgress
import app.network.interceptor.Resource
import app.storage.UiText2
import app.ui.NoteUploadFailStore
import com.snocko.goochat.R
import di.inject
import app.model.MediaKind
import app.model.MediaType
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.VideoMetadata
import gochat.thai.app.utils.ProgressRequestBody
import gochat.thai.app.utils.TimeUtils
import io.realm.RealmList
import java.io.File
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import note.NoteRepository
import brimelin.MediaOriginPathUpdater
import brimelin.MediaOriginUriPathUpdater
import brimelin.BrimeLinDataSource
import brimelin.VideoPathUpdater
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call

/**
 * The JvmName on the mediaList getter keeps it from clashing on the JVM with the overridden
 * getMediaList(), which returns ResultMedia rather than Media.
 */
internal class UploadNoteTask(
    private val appContext: Context,
    val sessionId: String,
    @get:JvmName("getMediaItems")
    val mediaList: List<Media>
) : ChatRoomPresenter(appContext), CoroutineScope {
    /**
     * Only the cancel event sets this, and nothing resets it, so once it is true every later
     * uploadMedia call does nothing and isCancelled returns true.
     */
    private var cancelUpload = false
    /**
     * Holds the last enqueued call so the cancel handler can abort it; the isCancelUpload branches
     * of uploadMedia set it to null.
     */
    private var uploadCall: Call<*>? = null
    /**
     * Guards onTaskSuccess so its progress update and completion event happen once per instance.
     */
    private var isSuccess = false
    /**
     * Keeps getMediaList from rebuilding the list when mediaList is empty, since an empty
     * resultMedia alone would look unbuilt on every call.
     */
    private var getMediaUpload = false
    val noteRepository: Lazy<NoteRepository> = inject(NoteRepository::class.java)
    private val noteDataSource: Lazy<BrimeLinDataSource> = inject(BrimeLinDataSource::class.java)
    /**
     * With a SupervisorJob, one failing launched coroutine does not cancel the others started from
     * this task.
     */
    private val job = SupervisorJob()
    private var resultMedia : ArrayList<ResultMedia> = arrayListOf()
    /**
     * Random per instance; it is sent in every request of this task and returned by getUploadId,
     * so all items of one upload share it.
     */
    val mediaUploadId: String = UUID.randomUUID().toString()
    var currentIndex : Int = -1
    /**
     * Plain launch calls run on IO; uploadMediaListSuspend passes Dispatchers.Main explicitly to
     * override this.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job
    init {
        val progressDisposable = EventBus.observe(ResultMediaUploadProgress::class.java).subscribe { t: ResultMediaUploadProgress ->
            val index = t.index ?: 0
            // A null index is checked as 0, and the mediaRefKey comparison drops events from other
            // tasks whose index happens to be in range. For example, index 2 with a matching key
            // passes for a list of three, while index 5 fails the bounds check.
            if (isValidIndex(index, resultMedia) && resultMedia[index].mediaRefKey == t.mediaRefKey) {
                // The raw t.index is forwarded, so a null index reaches uploadMediaListSuspend as
                // null, not 0.
                uploadMediaListSuspend(t.index)
            }
        }

        val cancelDisposable = EventBus.observe(OnCancelUploadNote::class.java).subscribe { t: OnCancelUploadNote ->
            if (sessionId == t.sessionId) {
                // The flag is set before the call is cancelled, so an uploadMedia call arriving
                // afterwards skips building a new request.
                cancelUpload = true
                uploadCall?.cancel()
                launch {
                    // Runs with true and no media id, unlike clearSessionUploads, which passes
                    // false and one id per pending entry.
                    CancelMediaUploadSuspend(true, this@UploadNoteTask, null).invoke(this)
                }
            }
        }
        // Both subscriptions go into the inherited disposables container instead of being kept in
        // fields here.
        disposables.add(progressDisposable)
        disposables.add(cancelDisposable)
    }


    override fun getUploadId(): String {
        return mediaUploadId
    }

    override fun getContext(): Context {
        return appContext
    }

    /**
     * Builds the list only on the first call. Each Media becomes a ResultMedia with a fresh UUID
     * mediaRefKey, which the progress subscriber matches on. Local items get compressMedia true
     * and downloadMedia false; remote items get the reverse.
     */
    override fun getMediaList(): List<ResultMedia> = run {
        if (resultMedia.isEmpty() && !getMediaUpload) {
            getMediaUpload = true
            val medias = ArrayList<ResultMedia>()
            for (item in mediaList) {
                val media: ResultMedia
                // File items keep their temporary path, URI, name, extension and size; they get no
                // width, height or video metadata.
                if (item.mimeType == MediaKind.FILE) {
                    media = ResultMedia()
                    media.fileTmpPath = item.originPath
                    media.fileOriginUri = item.originUriPath
                    media.fileName = item.name
                    media.fileExtension = item.fileExtension
                    media.fileSize = item.fileSize
                    media.type = MediaType.FILE
                    media.mediaRefKey = UUID.randomUUID().toString()
                    media.sessionId = sessionId
                    media.mute = item.isMute
                    media.expDate = TimeUtils.getTimeoutNanos(TimeUnit.DAYS)
                    if (item.isLocal) {
                        media.downloadMedia = false
                        media.compressMedia = true
                    } else {
                        media.downloadMedia = true
                        media.compressMedia = false
                    }
                } else {
                    // Any kind other than FILE or VIDEO is handled as an image from here on.
                    val isVideo = item.mimeType == MediaKind.VIDEO
                    var width = item.width
                    var height = item.height
                    val metadata: VideoMetadata?
                    if (item.isLocal) {
                        if (isVideo) {
                            val file = File(item.originPath ?: "")
                            metadata = extractVideoMetadata(NoteUploadFailStore.context, file)
                            // Missing metadata dimensions become 0 rather than falling back to the
                            // item's own width and height.
                            width = metadata.width ?: 0
                            height = metadata.height ?: 0
                        } else {
                            // Orientation 6: width takes the shorter side
                            if (getImageOrientation(item.originPath ?: "") == ExifInterface.ORIENTATION_ROTATE_90) {
                                // For example, a 4000 by 3000 item rotated 90 degrees becomes
                                // width 3000 and height 4000.
                                width = Integer.min(item.width, item.height)
                                height = Integer.max(item.width, item.height)
                            } else if (item.width > item.height) {
                                width = Integer.max(item.width, item.height)
                                height = Integer.min(item.width, item.height)
                            }
                            metadata = null
                        }
                    } else {
                        metadata = null
                    }
                    media = ResultMedia()
                    // Videos store their paths in the video fields and images in the image fields;
                    // uploadMedia later reads the matching compressed path for each type.
                    if (isVideo) {
                        media.videoOriginPath = item.originPath
                        media.videoOriginUriPath = item.originUriPath
                    } else {
                        media.imageOriginPath = item.originPath
                        media.imageOriginUriPath = item.originUriPath
                    }
                    media.fileId = item.id
                    // A null duration stays null after the conversion to Long.
                    media.duration = item.duration?.toLong()
                    media.type = if (isVideo) MediaType.VIDEO else MediaType.IMAGE
                    media.mediaRefKey = UUID.randomUUID().toString()
                    media.width = width
                    media.height = height
                    media.sessionId = sessionId
                    media.mute = item.isMute
                    media.videoMetadata = metadata
                    if (item.isLocal) {
                        media.downloadMedia = false
                        media.compressMedia = true
                    } else {
                        media.downloadMedia = true
                        media.compressMedia = false
                    }
                }
                medias.add(media)
            }
            // The field is replaced only after every item is built, so a partly built list is
            // never returned.
            resultMedia = medias
        }
        resultMedia
    }

    override fun isCancelled(): Boolean {
        return cancelUpload
    }

    /**
     * Calls super first, then records the index on the media. It branches on type: VIDEO, IMAGE,
     * and everything else as a plain file. In each branch a media flagged isCancelUpload sends no
     * request; instead the callback receives an error Resource wrapping the media.
     */
    override fun uploadMedia(index: Int, media: ResultMedia) {
        super.uploadMedia(index, media)
        media.indexMedia = index
        if (!cancelUpload) {
            // Every branch reports its result through this handler for the given index, wrapped in
            // a path updater that matches the media type.
            val callback = UploadStateHandler(this, index)
            // This local shadows the noteRepository property and holds the BrimeLinDataSource,
            // whose apiService and enqueueCall are used below.
            val noteRepository = noteDataSource.value
            val indexString: String = index.toString()
            if (media.type == MediaType.VIDEO) {
                uploadCall = if (media.isCancelUpload) {
                    val containers = Containers<ResultMedia>()
                    containers.data = media
                    callback(Resource.error(containers = containers))
                    null
                } else {
                    val videoFile = File(media.videoCompressPath ?: "")
                    val previewImageFile = File(media.previewImagePath ?: "")
                    val extensionVideoFile = videoFile.extension
                    val extensionPreviewImageFile = previewImageFile.extension

                    // Every text field goes up as a plain string body carrying this media type;
                    // the video and preview files use the wildcard types below.
                    val stringMediaType = "content/plain".toMediaTypeOrNull()
                    val videoMediaType = "video/*".toMediaTypeOrNull()
                    val imageMediaType = "image/*".toMediaTypeOrNull()

                    val mediaRefKey =
                        (media.mediaRefKey ?: "").toRequestBody(stringMediaType)
                    // The initializer still reads the String property, because the new local is
                    // not in scope until its declaration ends; after this line the name means the
                    // request body.
                    val mediaUploadId = mediaUploadId.toRequestBody(stringMediaType)
                    val indexPart = indexString.toRequestBody(stringMediaType)
                    val sessionIdPart = sessionId.toRequestBody(stringMediaType)
                    // A null duration is sent as the text produced by toString on null.
                    val duration = media.duration.toString().toRequestBody(stringMediaType)
                    val type = media.type?.name.orEmpty().toRequestBody(stringMediaType)
                    // Only the video body is wrapped in ProgressRequestBody together with the
                    // media; the preview file part is not wrapped.
                    val fileVideo = videoFile.asRequestBody(videoMediaType)
                    val videoRequestBody = ProgressRequestBody(fileVideo, media)
                    val imagePreviewRequestBody =
                        previewImageFile.asRequestBody(imageMediaType)
                    val multiPartVideo = MultipartBody.Part.createFormData(
                        "file",
                        "media.$extensionVideoFile",
                        videoRequestBody
                    )
                    // The preview goes up twice: once as the file part and once as an encoded
                    // thumbnail string. When encoding returns null, null is passed in place of the
                    // string part.
                    val previewImageString =
                        File(media.previewImagePath ?: "").encodeImageThumbnail()
                    val previewImage = if (previewImageString == null) null else
                        previewImageString.toRequestBody(stringMediaType)
                    val multiPartImagePreview = MultipartBody.Part.createFormData(
                        "previewImage",
                        "previewImage.$extensionPreviewImageFile",
                        imagePreviewRequestBody
                    )
                    noteRepository.apiService.uploadNoteMedia(
                        multiPartVideo,
                        multiPartImagePreview,
                        previewImage,
                        sessionIdPart,
                        mediaUploadId,
                        mediaRefKey,
                        indexPart,
                        duration,
                        type
                    ).also {
                        // The call is attached to the progress body before it is enqueued, and
                        // also returns the call itself, so it becomes uploadCall.
                        videoRequestBody.callRequest = it
                        noteRepository.enqueueCall(it, VideoPathUpdater(media, callback))
                    }
                }
            } else if (media.type == MediaType.IMAGE) {
                uploadCall = if (media.isCancelUpload) {
                    val containers = Containers<ResultMedia>()
                    containers.data = media
                    callback(Resource.error(containers = containers))
                    null
                } else {
                    // The compressed image, not the original, is the uploaded file; only this body
                    // is wrapped for progress.
                    val imageFile = File(media.imageCompressPath ?: "")
                    val extensionVideoFile = imageFile.extension

                    val stringMediaType = "content/plain".toMediaTypeOrNull()
                    val sessionIdPart = sessionId.toRequestBody(stringMediaType)
                    val mediaRefKey =
                        (media.mediaRefKey ?: "").toRequestBody(stringMediaType)
                    val indexPart = indexString.toRequestBody(stringMediaType)
                    val type = media.type?.name.orEmpty().toRequestBody(stringMediaType)
                    val mediaUploadId = mediaUploadId.toRequestBody(stringMediaType)
                    val fileImage =
                        imageFile.asRequestBody("image/*".toMediaTypeOrNull())
                    val imageRequestBody = ProgressRequestBody(fileImage, media)
                    // This part carries the compressed image under the form name "file".
                    val imagePreviewRequestBody =
                        MultipartBody.Part.createFormData(
                            "file",
                            "image.$extensionVideoFile",
                            imageRequestBody
                        )

                    // The thumbnail string comes from the original image path, while the file part
                    // comes from the compressed path.
                    val previewImageString =
                        File(media.imageOriginPath ?: "").encodeImageThumbnail()
                    val originImage = if (previewImageString == null) null else
                        previewImageString.toRequestBody(stringMediaType)
                    noteRepository.apiService.uploadImageNote(
                        imagePreviewRequestBody,
                        originImage = originImage,
                        sessionId = sessionIdPart,
                        mediaUploadId = mediaUploadId,
                        mediaRefKey = mediaRefKey,
                        indexMedia = indexPart,
                        type = type
                    ).also {
                        imageRequestBody.callRequest = it
                        // Images use MediaOriginUriPathUpdater, videos use VideoPathUpdater and
                        // files use MediaOriginPathUpdater.
                        noteRepository.enqueueCall(it, MediaOriginUriPathUpdater(media, callback))
                    }
                }
            } else {
                // This branch handles FILE and any other type not matched above.
                uploadCall = if (media.isCancelUpload) {
                    val containers = Containers<ResultMedia>()
                    containers.data = media
                    callback(Resource.error(containers = containers))
                    null
                } else {
                    val fileUpload = File(media.fileTmpPath ?: "")
                    val stringMediaType = "content/plain".toMediaTypeOrNull()
                    val mediaRefKey =
                        (media.mediaRefKey ?: "").toRequestBody(stringMediaType)
                    val mediaUploadId = mediaUploadId.toRequestBody(stringMediaType)
                    val indexPart = indexString.toRequestBody(stringMediaType)
                    val sessionIdPart = sessionId.toRequestBody(stringMediaType)
                    val type = media.type?.name.orEmpty().toRequestBody(stringMediaType)
                    // Files are sent with a wildcard media type under their own fileName, and with
                    // no thumbnail part.
                    val fileRequest = fileUpload.asRequestBody("*/*".toMediaTypeOrNull())
                    val fileUploadProgress = ProgressRequestBody(fileRequest, media)
                    val multipartData = MultipartBody.Part.createFormData(
                        "file",
                        "${media.fileName}",
                        fileUploadProgress
                    )

                    // Uses the same uploadImageNote endpoint as images, leaving originImage out.
                    noteRepository.apiService.uploadImageNote(
                        multipartData,
                        sessionId = sessionIdPart,
                        mediaUploadId = mediaUploadId,
                        mediaRefKey = mediaRefKey,
                        indexMedia = indexPart,
                        type = type
                    ).also {
                        fileUploadProgress.callRequest = it
                        noteRepository.enqueueCall(it, MediaOriginPathUpdater(media, callback))
                    }
                }
            }
        }
    }

    override fun onMediaFailed(
        media: ResultMedia?,
        callback: ChatRoomPresenter.Callback?
    ) {
        // The callback parameter is unused; the failure goes out only as an event carrying a
        // localized message read by tag key with a default, plus a null code.
        val error = UiText2.instance.getString(
            R.string.tag_general_dialog_034,
            R.string.def_general_dialog_034
        )
        EventBus.post(
            OnUploadMediaNoteFail(
                message = error,
                media = media,
                code = null
            )
        )
    }
    override fun onTaskSuccess() {
        // The super call runs on every invocation; only the work below is limited to once by
        // isSuccess.
        super.onTaskSuccess()
        if (!isSuccess) {
            isSuccess = true
            val list = resultMedia
            // Passes the last index as excludeIndex, or 0 for an empty list; for example, three
            // items give 2. isFirstCalled is set to true only here.
            uploadMediaListSuspend(if (list.isNotEmpty()) list.size - 1 else list.size, isFirstCalled = true)
            launch {
                // Copies resultMedia into a RealmList on an IO coroutine, so the event is posted
                // after onTaskSuccess has already returned.
                val mediaUploaded = RealmList<ResultMedia>()
                for (media in resultMedia) {
                    mediaUploaded.add(media)
                }
                EventBus.post(OnUpLoadMediaNoteComplete(media = mediaUploaded))
            }
        }
    }

    /**
     * Not a suspend function: it returns at once, and UploadNoteProgressUpdater runs later on the
     * main dispatcher with these arguments.
     */
    fun uploadMediaListSuspend(excludeIndex : Int? = 0, isFirstCalled : Boolean = false, isHasFile : Boolean = false) {
        launch(Dispatchers.Main) {
            UploadNoteProgressUpdater(this@UploadNoteTask, excludeIndex, isFirstCalled, isHasFile).update()
        }
    }

    fun clearSessionUploads() {
        val storage = NoteUploadFailStore.pendingUploads
        // A null store yields an empty list. Entries whose key equals sessionId are kept, and
        // their values are flattened into media ids; a null values counts as none.
        val tasks =  storage?.filter { it.key == sessionId }
        val mediaCancelIds = tasks?.flatMap {
            it.values ?: emptyList()
        } ?: listOf()
        mediaCancelIds.forEach { mediaId ->
            launch {
                // Each pending id gets its own coroutine, run with false and that id.
                CancelMediaUploadSuspend(false, this@UploadNoteTask, mediaId).invoke(this)
            }
        }
        // The progress update is queued on the main dispatcher before the restart below.
        uploadMediaListSuspend(0)
        // The upload starts right after the cancellations are launched, without waiting for them to
        // finish.
        start(); execute()
    }
}
