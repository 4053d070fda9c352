/*
 * Wraps one group's favorite or unfavorite call as a suspend function that returns the server's
 * room in a Resource.
 */
package group

import app.group.remote.GroupFavoriteLambda
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers

/**
 * Network step of [GroupRepository.observeSession]: `group/favorite` when [favorite] is true,
 * `group/unfavorite` otherwise.
 */
class GroupFavoriteRequest(
    private val repository: GroupRepository,
    private val groupId: String,
    private val favorite: Boolean
) : suspend () -> Resource<Containers<Room>> {

    override suspend fun invoke(): Resource<Containers<Room>> = with(repository.remoteSource) {
        // Here this is repository.remoteSource, which is passed to the call and wraps it in
        // getResult.
        getResult { GroupFavoriteLambda(favorite, this, groupId)() }
    }
}
