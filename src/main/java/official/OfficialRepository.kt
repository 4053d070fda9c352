/*
 * Builds LiveData streams for actions on official accounts by handing the shared liveData helper a
 * network call and, for most actions, a save step that receives the reply container. Network calls
 * reach remoteSource either directly or through small helper classes, and the save steps shown
 * write users through userDao. The three list queries instead pass a database query object and
 * cast the result to the official list type. Every helper class receives this repository and reads
 * the sources it needs from its public properties.
 */
package official

import androidx.lifecycle.LiveData
import app.chat2.ChatRoomSender
import app.contact.local.ContactLocalDataSource
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataOA
import gochat.thai.app.data.remote.model.DataUserRoom
import app.network.interceptor.Resource
import app.official.OfficialRemoteDataSource
import app.official.OfficialsRequestFn
import app.data.repository.liveData
import app.user2.UserListManager
import app.officialaccount.callbacks.OfficialListResult

/**
 * The sources are public so the helper classes given this repository can read them, for example
 * userDao in the save handlers and remoteSource in the fetches.
 */
class OfficialRepository(val officialDao: ContactLocalDataSource,
                         val userDao: UserListManager,
                         val remoteSource: OfficialRemoteDataSource,
                         val roomDao: ChatRoomSender) {

    /**
     * Each of the seven actions from here to unblock builds fresh helper objects per call, passing
     * this repository, the id for the network side and true for the save side.
     */
    fun block(id: String): LiveData<Resource<Containers<User>>> {
        return liveData(
                saveCallResult = { OfficialBlockResultCoroutine(this, true)(it) },
                networkCall = { OfficialBlockCoroutine(this, id)() })
    }

    fun delete(id: String): LiveData<Resource<Containers<User>>> {
        return liveData(
                saveCallResult = { OfficialDeleteResultCoroutine(this, true)(it) },
                networkCall = { OfficialDeleteCoroutine(this, id)() })
    }

    fun favorite(id: String): LiveData<Resource<Containers<User>>> {
        return liveData(
                saveCallResult = { OfficialFavoriteResultCoroutine(this, true)(it) },
                networkCall = { OfficialFavoriteCoroutine(this, id)() })
    }

    fun hide(id: String): LiveData<Resource<Containers<User>>> {
        return liveData(
                saveCallResult = { OfficialHideResultCoroutine(this, true)(it) },
                networkCall = { OfficialHideCoroutine(this, id)() })
    }

    /**
     * The handler and fetch objects already implement the suspend function types liveData expects,
     * so they are passed as they are instead of being wrapped in lambdas.
     */
    fun unFavorite(id: String): LiveData<Resource<Containers<User>>> {
        return liveData(
                saveCallResult = UnFavoriteHandler(this, true),
                networkCall = UnFavoriteFetch(this, id))
    }

    fun unHide(id: String): LiveData<Resource<Containers<User>>> {
        return liveData(
                saveCallResult = UnHideHandler(this, true),
                networkCall = UnHideFetch(this, id))
    }

    /**
     * Unlike the other actions, the reply container holds DataOA rather than a User.
     */
    fun unblock(id: String): LiveData<Resource<Containers<DataOA>>> {
        return liveData(
                saveCallResult = { OfficialUnblockResultCoroutine(this, true)(it) },
                networkCall = { OfficialUnblockCoroutine(this, id)() })
    }

    fun sendRequest(id: String, addedFrom: String): LiveData<Resource<Containers<DataUserRoom>>> {
        // The save step returns from the liveData lambda when the reply has no data; otherwise it
        // sends the room message first and then passes the returned user to updateUserState with
        // true.
        return liveData(
                saveCallResult = {

                    val data = it.data
                    data ?: return@liveData
                    ChatRoomSender.sendRoomMessage(roomDao, data.room)
                    userDao.updateUserState(data.user, true)

                },
                networkCall = { remoteSource.getResult { OfficialsRequestFn(remoteSource, id, addedFrom)() } })
    }

    /** Looks an official account up by its ID; nothing is stored. */
    fun searchByGoChatId(gochatId: String): LiveData<Resource<Containers<User>>> {
        // It calls remoteSource.officialSearchByGoChatId directly, without the getResult wrapper.
        return liveData(networkCall = { remoteSource.officialSearchByGoChatId(gochatId) })
    }

    /** The next page of the stored official accounts, after [user] by sort name. */
    @Suppress("UNCHECKED_CAST")
    fun loadOfficialUser(user: User): LiveData<Resource<OfficialListResult>> =
        liveData(databaseQuery = OfficialUserLiveDataLambda(this, user)) as LiveData<Resource<OfficialListResult>>

    /** The first page of the stored official accounts with their count. */
    @Suppress("UNCHECKED_CAST")
    fun getOfficialAccounts(): LiveData<Resource<OfficialListResult>> =
        liveData(databaseQuery = OfficialRoomQueryLambda(this, null)) as LiveData<Resource<OfficialListResult>>

    /** The stored official accounts whose name holds [name]. */
    @Suppress("UNCHECKED_CAST")
    fun searchOfficialAccounts(name: String): LiveData<Resource<OfficialListResult>> =
        liveData(databaseQuery = OfficialNameLiveDataLambda(this, name)) as LiveData<Resource<OfficialListResult>>
}
