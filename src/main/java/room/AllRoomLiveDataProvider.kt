/*
 * Supplies room-search results as LiveData: it creates the holder, passes it with the filter flag,
 * chat type and name into a RoomSearchTransaction run through the realm manager, and hands back
 * that same holder.
 */
package room

import androidx.lifecycle.MutableLiveData
import chat.ChatType
import app.chat.realm.RoomSearchTransaction
import gochat.thai.app.data.entity.realm.Room
import app.message.LiveDataFactory

class AllRoomLiveDataProvider(
    val repository: RoomRepository,
    val name: String,
    val isFiltered: Boolean,
    val chatType: ChatType
) : () -> MutableLiveData<List<Room>> {

    /**
     * The returned object is the one given to the transaction, so observers see whatever that
     * transaction posts into it.
     */
    override fun invoke(): MutableLiveData<List<Room>> {
        val realmManager = repository.localSource.realmManager
        val data: MutableLiveData<List<Room>> = LiveDataFactory.create(realmManager)
        realmManager.query(
            realmManager.getRealm(),
            RoomSearchTransaction(realmManager, isFiltered, chatType, name, data),
            null
        )
        return data
    }
}
