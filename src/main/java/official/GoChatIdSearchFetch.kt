package official

import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.remote.model.Containers
import app.official.OfficialSearchByGoChatIdFn

internal class GoChatIdSearchFetch(val repository: OfficialRepository,
                                   val goChatId: String) : suspend () -> Containers<List<User>> {
    /**
     * Results arrive as a list, so one goChatId may match zero or more users.
     */
    override suspend fun invoke(): Containers<List<User>> {
        return repository.remoteSource.getResult { OfficialSearchByGoChatIdFn(repository.remoteSource, goChatId)() }
    }
}
