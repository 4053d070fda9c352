/*
 * Builds a join request for a group from the join type, join time and optional QR code, then sends
 * it through the data source's API service.
 */
package app.group.remote

import enums.JoinType
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.request.GroupIdRequestBody
import retrofit2.Response

internal object GroupJoinCall {

    suspend operator fun invoke(
        groupId: String,
        joinBy: JoinType,
        qrCode: String,
        joinTime: String,
        dataSource: GroupRemoteDataSource
    ): Response<Containers<Room>> {
        val body = GroupIdRequestBody(id = groupId)
        // The QR code is attached only for LINK joins; for any other JoinType the qrCode argument
        // is ignored and not set here.
        if (joinBy == JoinType.LINK) body.qrCode = qrCode
        body.joinTime = joinTime
        // The enum constant's name is sent, so renaming a JoinType value changes the request.
        body.joinBy = joinBy.name
        return dataSource.apiService.groupJoin(body)
    }
}
