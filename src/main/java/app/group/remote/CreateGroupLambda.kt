/*
 * Builds a multipart create-group request from a group name, a member list and an optional avatar
 * file, and sends it through the data source's API service. The member ids are joined into one
 * comma-separated text part that is sent next to the name part. The avatar part is built only for
 * a non-empty path; otherwise null is passed to the call.
 */
package app.group.remote

import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import java.io.File

internal class CreateGroupLambda(
    private val groupName: String,
    private val members: List<User>,
    private val avatarPath: String?,
    private val dataSource: GroupRemoteDataSource
) {
    suspend operator fun invoke(): Response<Containers<Room>> {
        var requestBodyGroupAdmins = ""
        // Ids are joined with commas and no trailing separator, so users a, b and c give "a,b,c",
        // and an empty list leaves an empty string.
        for ((index, user) in members.withIndex()) {
            requestBodyGroupAdmins += user.id
            if (index != members.lastIndex) requestBodyGroupAdmins += ","
        }
        val requestBodyGroupName: RequestBody =
            groupName.toRequestBody("content/plain".toMediaType())
        val requestBodyGroupMembers: RequestBody =
            requestBodyGroupAdmins.toRequestBody(
                "content/plain".toMediaType()
            )
        var fileAvatar: MultipartBody.Part? = null
        if(avatarPath != null && avatarPath.isNotEmpty()) {
            val extension = File(avatarPath).extension
            val requestBody = File(avatarPath).asRequestBody("image/*".toMediaType())
            // The form field is avatarGroup, and the uploaded file name keeps the source
            // extension, so photo.png is sent as group_avatar.png.
            fileAvatar = MultipartBody.Part.createFormData(
                "avatarGroup", "group_avatar.${extension}", requestBody
            )
        }
        return dataSource.apiService.createGroup(requestBodyGroupName, requestBodyGroupMembers, fileAvatar)
    }
}
