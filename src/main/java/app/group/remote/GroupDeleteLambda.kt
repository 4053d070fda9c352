/*
 * Deletes a group by sending its id to the API service. The reply is a plain base response with no
 * room data.
 */
package app.group.remote

import gochat.thai.app.data.remote.request.GroupIdRequestBody
import gochat.thai.app.data.remote.model.BaseResponse
import retrofit2.Response

internal class GroupDeleteLambda(
    private val groupId: String,
    private val dataSource: GroupRemoteDataSource
) {
    suspend operator fun invoke(): Response<BaseResponse> {
        val groupIdRequestBody = GroupIdRequestBody(groupId)
        return dataSource.apiService.groupDelete(groupIdRequestBody)
    }
}
