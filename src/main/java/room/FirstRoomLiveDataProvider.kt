/*
 * Loads every stored Room at once, detaches the rows from Realm and posts that list into a fresh
 * LiveData.
 */
package room

import androidx.lifecycle.MutableLiveData
import gochat.thai.app.data.entity.realm.Room
import app.message.LiveDataFactory

class FirstRoomLiveDataProvider(
    val repository: RoomRepository
) : () -> MutableLiveData<List<Room>> {

    override fun invoke(): MutableLiveData<List<Room>> {
        val realmManager = repository.localSource.realmManager
        val data: MutableLiveData<List<Room>> = LiveDataFactory.create(realmManager)
        // The query runs synchronously on the calling thread, with no filter or sort.
        val rooms = realmManager.getRealm().where(Room::class.java).findAll()
        // copyFromRealm yields plain objects; postValue delivers them to observers on the main
        // thread later.
        data.postValue(realmManager.getRealm().copyFromRealm(rooms))
        return data
    }
}
