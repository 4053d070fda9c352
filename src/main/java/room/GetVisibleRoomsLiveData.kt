/*
 * Queries the default Realm synchronously for rooms the user can see, copies them out of Realm,
 * refreshes each room's chat user info and posts the list to a new LiveData. A room qualifies when
 * it is not hidden, is shown, has no kickedTime, and is either a chat or a group whose permission
 * is neither NONE nor PENDING; results are ordered newest showTime first.
 */
package room

import androidx.lifecycle.MutableLiveData
import app.data.contact.AppInitializer
import gochat.thai.app.data.entity.realm.Room
import io.realm.Sort
import model.GroupPermission
import model.SessionType
import app.chat.realm.RoomHelper

class GetVisibleRoomsLiveData(private val repository: RoomRepository) :
    () -> MutableLiveData<Any?> {
    /**
     * Always true, so the query also keeps only rooms whose official field is null.
     */
    private val official: Boolean = true
    override fun invoke() = AppInitializer.createLiveData<Any?>(repository.localSource.messageSender).also { data ->
        repository.localSource.messageSender!!.getDefaultRealm()
            .where(Room::class.java)
            .equalTo("isHidden", false)
            .equalTo("isShow", true)
            .isNull("kickedTime")
            .beginGroup()
            .beginGroup()
            .equalTo("_sessionType", SessionType.GROUP.value)
            .notEqualTo("_permission", GroupPermission.NONE.value)
            .notEqualTo("_permission", GroupPermission.PENDING.value)
            .endGroup()
            .or()
            .beginGroup()
            .equalTo("_sessionType", SessionType.CHAT.value)
            .endGroup()
            .endGroup()
            .sort("showTime", Sort.DESCENDING)
            .apply {
                if (official) {
                    isNull("official")
                }
            }
            .findAll()
            .let {
                // copyFromRealm detaches the rooms, so the posted list can be read away from the
                // Realm thread.
                repository.localSource.messageSender!!.getDefaultRealm().copyFromRealm(it)
            }.let {
                // User info is updated on the detached copies before posting, so observers receive
                // rooms that already carry it.
                it.forEach { room ->
                    RoomHelper.updateChatUserInfo(
                        repository.localSource.messageSender!!.getDefaultRealm(),
                        room
                    )
                }
                data.postValue(it)
            }
        ?: data.postValue(ArrayList<Room>())
    }
}
