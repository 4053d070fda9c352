package group

import app.group.remote.GroupInvitationCall
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers

/** Network step of the group invitation: `group/setting/invite` with the invited member ids. */
class GroupInvitationRequest(
    private val repository: GroupRepository,
    private val groupId: String,
    private val members: List<String>
) : suspend () -> Resource<Containers<Room>> {

    override suspend fun invoke(): Resource<Containers<Room>> = with(repository.remoteSource) {
        getResult { GroupInvitationCall(groupId, members, this) }
    }
}
