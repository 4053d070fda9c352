package official

import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.remote.model.Containers

internal class UnFavoriteFetch(val repository: OfficialRepository, val id: String) : suspend () -> Containers<User> {
    /**
     * Calls the remote source directly instead of passing a request to getResult.
     */
    override suspend fun invoke(): Containers<User> {
        return repository.remoteSource.officialUnFavorite(id)
    }
}
