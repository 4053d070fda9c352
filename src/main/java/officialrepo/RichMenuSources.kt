@file:Suppress("UNCHECKED_CAST")

package officialrepo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network.interceptor.Resource
import app.official.OfficialRichMenuFn
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.entity.realm.official.Rich
import gochat.thai.app.data.remote.model.Containers
import official.OfficialRepository
import retrofit2.Response
import kotlin.coroutines.Continuation

/*
 * The rich menu request of an official chat (ChatRoomViewModel.getOfficialAccountRichMenu): the
 * stored official user first, then the menu the server sends.
 */

/** The stored official user as the cached value (the screen's first, NONE, state reads its details). */
class CachedUserSource(private val user: User?) : () -> LiveData<Any?> {
    override fun invoke(): LiveData<Any?> = MutableLiveData<Any?>(user)
}

/** The official account's rich menu from the server (official/rich-menu, see [OfficialRichMenuFn]). */
class RichMenuFetcher(
    private val repository: OfficialRepository,
    private val officialId: String,
    private val dateTime: String,
    continuation: Continuation<*>?,
) : suspend () -> Resource<Any?> {
    override suspend fun invoke(): Resource<Any?> {
        val remote = repository.remoteSource
        return remote.getResult {
            OfficialRichMenuFn(remote, officialId, dateTime)() as Response<Containers<Rich>>
        } as Resource<Any?>
    }
}

/** The fetched menu is not stored (as the official repository's own rich-menu step). */
class RichMenuSaver(arity: Int, continuation: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(data: Any?) {
    }
}
