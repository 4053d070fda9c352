/*
 * Uploads one media item as a multipart request and wraps the message endpoints of ApiService.
 * uploadMedia picks a branch by media type. Videos send the compressed video, a preview image and
 * a string that encodeImageThumbnail builds from the preview. Images send the compressed image and
 * that string built from the image itself. Any other type, including none, sends the temporary
 * file alone. Each upload is enqueued with its own updater that receives the caller's callback,
 * while the suspend methods run one request through getResult and return a Resource.
 */
package app.message.remote

import app.callback.encodeImageThumbnail
import app.data.repository.BaseRemoteDataSource
import app.network.interceptor.Resource
import app.model.MediaType
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.remote.model.MessageEventBody
import gochat.thai.app.data.remote.request.ShareMessageContentBody
import gochat.thai.app.data.remote.request.ShareMessagesBody
import gochat.thai.app.data.remote.ApiService
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.utils.ProgressRequestBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response
import java.io.File
import javax.inject.Inject

/**
 * Must get apiService by field injection before any method runs; reading the lateinit field
 * earlier throws UninitializedPropertyAccessException.
 */
class MediaUploader : BaseRemoteDataSource() {

    @Inject
    lateinit var apiService: ApiService

    /**
     * Returns the enqueued Call, or null when the media is marked as cancelled and nothing is
     * sent; requestId, sessionId and indexMedia go out as text form parts.
     */
    fun uploadMedia(
        media: ResultMedia,
        requestId: String,
        sessionId: String,
        indexMedia: String,
        callback: ((Resource<Containers<ResultMedia>>) -> Unit)
    ): Call<*>? {
        // VIDEO is checked first, then IMAGE; every other value, null included, falls to the
        // generic file branch.
        return when {
            media.type == MediaType.VIDEO -> {
                // A cancelled item is answered at once and synchronously, as a success whose data
                // is the unchanged media, so the callback still fires exactly once.
                if (media.isCancelUpload) {
                    callback.invoke(
                        Resource.success(
                            data = Containers<ResultMedia>().apply { data = media }
                        )
                    )
                    null
                } else {
                    // A null path becomes File(""), whose extension is empty, so the part name
                    // would be just "media.".
                    val uploadFile = File(media.videoCompressPath ?: "")
                    // Only the extension is kept: a path ending in "clip.mp4" gives "mp4" and the
                    // part name "media.mp4".
                    val uploadFileName = uploadFile.extension
                    val uploadPreviewImage = File(media.previewImagePath ?: "")
                    val uploadPreviewImageName = uploadPreviewImage.extension

                    val pid = requestId.toRequestBody("content/plain".toMediaType())
                    val idx = indexMedia.toRequestBody("content/plain".toMediaType())
                    val sid = sessionId.toRequestBody("content/plain".toMediaType())
                    val duration = media.duration.toString().toRequestBody("content/plain".toMediaType())
                    // The !! cannot throw here because this branch only runs when type equals
                    // VIDEO.
                    val type = media.type!!.name.toRequestBody("content/plain".toMediaType())
                    // Null when encodeImageThumbnail returns null; the request is then built
                    // without this part.
                    val blurHash = encodeImageThumbnail(File(media.previewImagePath ?: ""))?.toRequestBody("content/plain".toMediaType())

                    val uploadFileRequestBody = uploadFile.asRequestBody("video/*".toMediaType())
                    // The file body is wrapped together with the media item before the call
                    // exists.
                    val requestBody = ProgressRequestBody(uploadFileRequestBody, media)
                    val uploadPreviewImageRequestBody =
                        uploadPreviewImage.asRequestBody("image/*".toMediaType())

                    // The server reads the upload from the form field "file" in all three
                    // branches.
                    val fileToUpload = MultipartBody.Part.createFormData("file", "media.".plus(uploadFileName), requestBody)
                    val previewImage = MultipartBody.Part.createFormData(
                        "previewImage",
                        "previewImage.".plus(uploadPreviewImageName),
                        uploadPreviewImageRequestBody
                    )
                    // The same endpoint serves every kind; previewImage, blurHash and duration are
                    // the optional arguments.
                    val call = apiService.uploadImage(fileToUpload, previewImage, blurHash, sid, pid, idx, duration, type)
                    // The call can only be handed to the wrapping body after it is created from
                    // that body, so this must follow the line above.
                    requestBody.setCallRequest(call)
                    // The call runs asynchronously; VideoPathUpdater gets the response along with
                    // the callback.
                    enqueueCall(call, VideoPathUpdater(media, callback))
                    call
                }
            }
            media.type == MediaType.IMAGE -> {
                if (media.isCancelUpload) {
                    callback.invoke(
                        Resource.success(
                            data = Containers<ResultMedia>().apply { data = media }
                        )
                    )
                    null
                } else {
                    val uploadFile = File(media.imageCompressPath ?: "")
                    val uploadFileName = uploadFile.extension
                    val pid = requestId.toRequestBody("content/plain".toMediaType())
                    val idx = indexMedia.toRequestBody("content/plain".toMediaType())
                    val sid = sessionId.toRequestBody("content/plain".toMediaType())
                    val type = media.type!!.name.toRequestBody("content/plain".toMediaType())
                    val uploadPreviewImageRequestBody = uploadFile.asRequestBody("image/*".toMediaType())
                    // Unlike the video branch, the string is built from the compressed image
                    // itself, since there is no separate preview.
                    val blurHash = encodeImageThumbnail(File(media.imageCompressPath ?: ""))?.toRequestBody("content/plain".toMediaType())
                    val requestBody = ProgressRequestBody(uploadPreviewImageRequestBody, media)
                    val fileToUpload = MultipartBody.Part.createFormData("file", "image.".plus(uploadFileName), requestBody)
                    // No preview image and no duration are sent for images.
                    val call = apiService.uploadImage(fileToUpload, null, blurHash, sid, pid, idx, null, type)
                    requestBody.setCallRequest(call)
                    enqueueCall(call, ImageOriginUriPathUpdater(media, callback))
                    call
                }
            }
            else -> {
                if (media.isCancelUpload) {
                    callback.invoke(
                        Resource.success(
                            data = Containers<ResultMedia>().apply { data = media }
                        )
                    )
                    null
                } else {
                    val uploadFile = File(media.fileTmpPath ?: "")
                    val pid = requestId.toRequestBody("content/plain".toMediaType())
                    val idx = indexMedia.toRequestBody("content/plain".toMediaType())
                    val sid = sessionId.toRequestBody("content/plain".toMediaType())
                    // Type may be null in this branch, so an empty string is sent instead.
                    val type = (media.type?.name ?: "").toRequestBody("content/plain".toMediaType())
                    val uploadPreviewImageRequestBody = uploadFile.asRequestBody("*/*".toMediaType())
                    val requestBody = ProgressRequestBody(uploadPreviewImageRequestBody, media)
                    val fileToUpload = MultipartBody.Part.createFormData("file", media.fileName.toString(), requestBody)
                    // Generic files send neither a preview nor the encoded string, only the file
                    // and the text parts.
                    val call = apiService.uploadImage(fileToUpload, null, null, sid, pid, idx, null, type)
                    requestBody.setCallRequest(call)
                    // ImageOriginPathUpdater, not the image updater, receives this response.
                    enqueueCall(call, ImageOriginPathUpdater(media, callback))
                    call
                }
            }
        }
    }

    /** Sends a new message; the answer holds the stored message groups. */
    suspend fun sendMessage(messageContent: MessageContent) = getResult { apiService.sendMessage(messageContent) }

    /** Like sendMessage, through the reply endpoint. */
    suspend fun sendReplyMessage(messageContent: MessageContent) = getResult { apiService.sendMessageReply(messageContent) }

    /**
     * Shares the messages with every room of sessions in one request. Only each message's content,
     * type, media and shared contact go.
     */
    suspend fun shareMessages(sessions: List<String>, messages: List<MessageContent>) = getResult {
        // toMutableList builds new lists, so the request body does not share the caller's lists.
        apiService.shareMessages(ShareMessagesBody(sessions.toMutableList(),
            messages.map { ShareMessageContentBody(it.content, it._contentType, it.media, it.shareContact) }.toMutableList()))
    }

    /** Deletes (or unsends) the message the event body names. */
    suspend fun deleteMessage(messageEventBody: MessageEventBody) = getResult { apiService.deleteMessage(messageEventBody) }

    /** Runs one call of this source's API (an app.message.remote function) and wraps its answer. */
    suspend fun <T> safeApiCall(call: suspend () -> Response<T>): Resource<T> = getResult(call)

    /** Same as safeApiCall. */
    suspend fun <T> execute(call: suspend () -> Response<T>): Resource<T> = getResult(call)
}
