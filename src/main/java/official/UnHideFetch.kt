/*
 * Unhide network call that hands id straight to remoteSource.officialUnHide and returns its
 * Resource without the getResult wrapper.
 */
package official

import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.remote.model.Containers

internal class UnHideFetch(val repository: OfficialRepository, val id: String) : suspend () -> Resource<Containers<User>> {
    override suspend fun invoke(): Resource<Containers<User>> {
        return repository.remoteSource.officialUnHide(id)
    }
}
