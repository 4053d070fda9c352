package app.upload.album

import android.content.Context
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.ResultMedia
import java.util.UUID

/**
 * A media upload run whose subclass supplies the items ([loadMediaList]) and the request for each
 * item ([onUploadMedia]), and hears how each item ended ([onUploadResult]). The queueing, the
 * download and compression of each item and the move to the next one are [ChatRoomPresenter]'s.
 */
abstract class UploadAlbumTask(private val context: Context) : ChatRoomPresenter(context) {

    /** How an item ended without a server answer: it failed to upload, or it was cancelled. */
    enum class Action {
        UPLOAD,
        CANCEL,
    }

    private val uploadId: String = UUID.randomUUID().toString()

    abstract fun loadMediaList(): List<ResultMedia>

    /** True once the task was told to stop; no further item is sent. */
    abstract fun isFinished(): Boolean

    abstract fun isAllUploaded(): Boolean

    override fun getUploadId(): String = uploadId

    override fun getContext(): Context = context

    override fun getMediaList(): List<ResultMedia> = loadMediaList()

    override fun isCancelled(): Boolean = isFinished()

    override fun uploadMedia(index: Int, media: ResultMedia) {
        super.uploadMedia(index, media)
        onUploadMedia(index, media)
    }

    /** Sends item [index]; the answer goes to [handleSuccess] or [onUploadResult]. */
    open fun onUploadMedia(index: Int, media: ResultMedia) {
    }

    abstract fun onUploadResult(media: ResultMedia?, action: Action)

    override fun onFailed(media: ResultMedia?, reason: Reason) {
        onUploadResult(media, if (reason == Reason.CANCEL) Action.CANCEL else Action.UPLOAD)
    }

    /** The server accepted item [index]: its answer is taken and the next item is sent. */
    fun handleSuccess(index: Int, resource: Resource<*>) {
        handleUploadResponse(this, index, resource)
    }

    /** The task's start, as its worker calls it (UploadShareMediaWorker): [onStart]. */
    override fun start() = onStart()

    /** Queues the items and sends the first. */
    open fun onStart() {
        super.start()
        execute()
    }
}
