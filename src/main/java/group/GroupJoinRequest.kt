package group

import app.group.remote.GroupJoinCall
import app.network.interceptor.Resource
import enums.JoinType
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers

/**
 * Network step of [GroupRepository.joinGroup]: `group/join`. [qrCode] goes out only for a LINK
 * join (see GroupJoinCall); a null one is sent as empty.
 */
class GroupJoinRequest(
    private val repository: GroupRepository,
    private val groupId: String,
    private val qrCode: String?,
    private val joinTime: String,
    private val joinBy: JoinType
) : suspend () -> Resource<Containers<Room>> {

    override suspend fun invoke(): Resource<Containers<Room>> = with(repository.remoteSource) {
        getResult { GroupJoinCall(groupId, joinBy, qrCode.orEmpty(), joinTime, this) }
    }
}
