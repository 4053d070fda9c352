/*
 * Looks up one room by user id with a single synchronous Realm query and posts a detached copy, or
 * null when none matches.
 */
package room

import androidx.lifecycle.MutableLiveData
import gochat.thai.app.data.entity.realm.Room
import app.message.LiveDataFactory

class UserRoomLiveDataProvider(
    val repository: RoomRepository,
    val userId: String
) : () -> MutableLiveData<Room?> {

    /**
     * Fixed at true, so the lookup matches official.id.
     */
    val isOfficial: Boolean = true

    override fun invoke(): MutableLiveData<Room?> {
        val realmManager = repository.localSource.realmManager
        val data: MutableLiveData<Room?> = LiveDataFactory.create(realmManager)
        val query = realmManager.getRealm().where(Room::class.java)
        if (isOfficial) {
            // Realm's equalTo adds the condition to this query object, so the returned value need
            // not be kept.
            query.equalTo("official.id", userId)
        } else {
            query.equalTo("user.id", userId)
        }
        val room = query.findFirst()
        if (room != null) {
            data.postValue(realmManager.getRealm().copyFromRealm(room))
        } else {
            // Posting null gives observers an explicit "no room" value rather than leaving the
            // holder unset.
            data.postValue(null)
        }
        return data
    }
}
