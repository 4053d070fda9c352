package official

import androidx.lifecycle.LiveData
import app.chat2.ChatRoomSender
import app.contact.local.ContactLocalDataSource
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUserRoom
import app.network.interceptor.Resource
import app.official.OfficialRemoteDataSource
import app.official.OfficialsRequestFn
import repository.liveData
import app.user2.UserListManager

/**
 * Each action pairs a server call with a handler that writes the returned user to the local user
 * store.
 */
class OfficialRepository(val officialDao: ContactLocalDataSource,
                         val userDao: UserListManager,
                         val remoteSource: OfficialRemoteDataSource,
                         val roomDao: ChatRoomSender) {

    /**
     * liveData receives the network call as fetch and the local write as containers.
     */
    fun block(id: String): LiveData<Resource<Containers<User>>> {
        return liveData(
                containers = OfficialBlockResultCoroutine(this, true),
                fetch = OfficialBlockCoroutine(this, id))
    }

    fun delete(id: String): LiveData<Resource<Containers<User>>> {
        return liveData(
                containers = OfficialDeleteResultCoroutine(this, true),
                fetch = OfficialDeleteCoroutine(this, id))
    }

    fun favorite(id: String): LiveData<Resource<Containers<User>>> {
        return liveData(
                containers = OfficialFavoriteResultCoroutine(this, true),
                fetch = OfficialFavoriteCoroutine(this, id))
    }

    fun hide(id: String): LiveData<Resource<Containers<User>>> {
        return liveData(
                containers = OfficialHideResultCoroutine(this, true),
                fetch = OfficialHideCoroutine(this, id))
    }

    fun unFavorite(id: String): LiveData<Resource<Containers<User>>> {
        return liveData(
                containers = UnFavoriteHandler(this, true),
                fetch = UnFavoriteFetch(this, id))
    }

    fun unHide(id: String): LiveData<Resource<Containers<User>>> {
        return liveData(
                containers = UnHideHandler(this, true),
                fetch = UnHideFetch(this, id))
    }

    fun unblock(id: String): LiveData<Resource<Containers<User>>> {
        return liveData(
                containers = OfficialUnblockResultCoroutine(this, true),
                fetch = OfficialUnblockCoroutine(this, id))
    }

    /**
     * Unlike the other actions, this response carries both a room and a user, so both local stores
     * are updated.
     */
    fun sendRequest(id: String, addedFrom: String): LiveData<Resource<Containers<DataUserRoom>>> {
        return liveData(
                containers = {

                    val data = it.data
                    data ?: return@liveData
                    roomDao.sendRoomMessage(data.room)
                    userDao.updateUserState(data.user, true)

                },
                fetch = { remoteSource.getResult(OfficialsRequestFn(remoteSource, id, addedFrom)) })
    }

}
