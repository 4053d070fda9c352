/*
 * Remote search by name for one page: each invoke builds an OfficialSearchByNameFn from the
 * pagination, remote source, name and page, and returns the Resource that the remote source's
 * getResult produces from it.
 */
package official

import app.network.interceptor.Resource

import gochat.thai.app.data.entity.Pagination
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.remote.model.Containers
import app.official.OfficialSearchByNameFn

internal class NameSearchFetch(val repository: OfficialRepository,
                               val name: String,
                               val page: Int,
                               val pagination: Pagination?) : suspend () -> Resource<Containers<List<User>>> {
    override suspend fun invoke(): Resource<Containers<List<User>>> {
        return repository.remoteSource.getResult { OfficialSearchByNameFn(pagination, repository.remoteSource, name, page)() }
    }
}
