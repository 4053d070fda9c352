/*
 * Asks the server to generate a link for a group, sending a body that holds only the group id and
 * returning the wrapped room response.
 */
package app.group.remote

import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.entity.realm.Room
import retrofit2.Response
import gochat.thai.app.data.remote.request.GroupIdRequestBody

internal object GroupLinkGenerateCall {

    suspend operator fun invoke(dataSource: GroupRemoteDataSource, groupId: String): Response<Containers<Room>> {
        val body = GroupIdRequestBody(id = groupId)
        return dataSource.apiService.groupLinkGenerate(body)
    }
}
