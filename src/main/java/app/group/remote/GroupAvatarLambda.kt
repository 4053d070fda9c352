/*
 * Uploads a new avatar for an existing group as a multipart request, with the group id as a text
 * part and the file at avatarPath as an image part.
 */
package app.group.remote

import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.entity.realm.Room
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import java.io.File

internal class GroupAvatarLambda(
    private val groupId: String,
    private val avatarPath: String,
    private val dataSource: GroupRemoteDataSource
) {
    suspend operator fun invoke(): Response<Containers<Room>> {
        val groupIdRequestBody: RequestBody = groupId.toRequestBody("content/plain".toMediaType())
        val extension = File(avatarPath).extension
        val requestBody = File(avatarPath).asRequestBody("image/*".toMediaType())
        // The form field is avatarGroup, and the extension is kept, so a.jpg is sent as
        // group_avatar.jpg.
        val multipartAvatar = MultipartBody.Part.createFormData(
            "avatarGroup", "group_avatar.${extension}", requestBody
        )
        return dataSource.apiService.groupAvatar(groupIdRequestBody, multipartAvatar)
    }
}
