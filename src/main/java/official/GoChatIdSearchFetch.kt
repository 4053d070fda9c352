/*
 * Remote search by goChatId: each invoke builds an OfficialSearchByGoChatIdFn for the repository's
 * remote source and runs it inside that source's getResult, returning the Resource it yields.
 */
package official

import app.network.interceptor.Resource

import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.remote.model.Containers
import app.official.OfficialSearchByGoChatIdFn

internal class GoChatIdSearchFetch(val repository: OfficialRepository,
                                   val goChatId: String) : suspend () -> Resource<Containers<User>> {
    override suspend fun invoke(): Resource<Containers<User>> {
        return repository.remoteSource.getResult { OfficialSearchByGoChatIdFn(repository.remoteSource, goChatId)() }
    }
}
