package app.upload.album

import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.remote.ApiService
import gochat.thai.app.data.remote.model.Containers
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call

/**
 * Sends one image or file of a note (chat/note upload): [file] is the file part, [originImage]
 * the image's Base64 thumbnail when there is one.
 */
fun ApiService.uploadImageNote(
    file: MultipartBody.Part,
    originImage: RequestBody? = null,
    sessionId: RequestBody,
    mediaUploadId: RequestBody,
    mediaRefKey: RequestBody,
    indexMedia: RequestBody,
    type: RequestBody
): Call<Containers<ResultMedia>> = uploadNoteMedia(
    file = file,
    mediaBase64 = originImage,
    sessionId = sessionId,
    mediaUploadId = mediaUploadId,
    mediaRefKey = mediaRefKey,
    indexMedia = indexMedia,
    type = type
)
