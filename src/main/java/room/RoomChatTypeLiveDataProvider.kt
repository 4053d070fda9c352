/*
 * Provides room history for a given room, pin state and chat type as LiveData by handing all of
 * them with the holder to a RoomHistoryTransaction.
 */
package room

import androidx.lifecycle.MutableLiveData
import chat.ChatType
import app.chat.realm.RoomHistoryTransaction
import gochat.thai.app.data.entity.realm.Room
import app.message.LiveDataFactory

class RoomChatTypeLiveDataProvider(
    val repository: RoomRepository,
    val room: Room,
    val isPinned: Boolean,
    val chatType: ChatType
) : () -> MutableLiveData<List<Room>> {

    override fun invoke(): MutableLiveData<List<Room>> {
        val realmManager = repository.localSource.realmManager
        val data: MutableLiveData<List<Room>> = LiveDataFactory.create(realmManager)
        realmManager.query(
            realmManager.getRealm(),
            RoomHistoryTransaction(realmManager, isPinned, chatType, room, data),
            null
        )
        return data
    }
}
