package group

import androidx.lifecycle.LiveData
import app.data.contact.AppInitializer
import model.SessionType
import model.GroupPermission
import gochat.thai.app.data.entity.realm.Room
import io.realm.Sort

class AllRoomsLiveDataLambda(
    private val repository: GroupRepository
) {
    companion object {
        fun create(repository: GroupRepository) = AllRoomsLiveDataLambda(repository)
    }

    /**
     * Posts its value, so it may be called off the main thread (the get operation queries on its own thread).
     */
    operator fun invoke(): LiveData<MutableList<Room>> {
        val roomRepository = repository.localStore.messageSender!!
        val liveData = AppInitializer.createLiveData<MutableList<Room>>(roomRepository)
        // Group rooms that are neither without permission nor pending, sorted by name
        roomRepository.getDefaultRealm().where(Room::class.java)
            .equalTo("_sessionType", SessionType.GROUP.value)
            .notEqualTo("_permission", GroupPermission.NONE.value)
            .notEqualTo("_permission", GroupPermission.PENDING.value)
            .sort("groupName", Sort.ASCENDING).findAll().let {
                // copyFromRealm detaches the results. They stay readable after the realm closes
                // but miss later changes.
                liveData.postValue(roomRepository.getDefaultRealm().copyFromRealm(it))
            }
        return liveData
    }
}
