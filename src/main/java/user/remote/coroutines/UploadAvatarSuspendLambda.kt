package user.remote.coroutines

import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser
import java.io.File
import retrofit2.Response
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Uploads a local image file as the user's avatar in one multipart form part and returns the
 * server's raw response.
 */
class UploadAvatarSuspendLambda(
    private val dataSource: UserRemoteDataSource,
    private val filePath: String
) {
    /**
     * Method used to upload avatar image file
     */
    suspend operator fun invoke(): Response<Containers<DataUser>> {
        val file = File(filePath)
        // The extension is kept in the sent file name, so a path ending photo.png is uploaded as
        // avatar.png.
        val extension: String = file.extension
        // The wildcard image type is sent whatever the file's real format is.
        val mediaType: MediaType? = "image/*".toMediaTypeOrNull()
        val requestFile: RequestBody = file.asRequestBody(mediaType)
        // The part is named file, which is the form field the upload goes under.
        val body: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", "avatar.$extension", requestFile)
        return dataSource.apiService.uploadAvatar(body)
    }

}
