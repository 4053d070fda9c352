/*
 * Provides the room list for one chat type and pin state as LiveData by running a
 * RoomListTransaction that fills the holder it is given.
 */
package room

import androidx.lifecycle.MutableLiveData
import chat.ChatType
import app.callback.ChatType3
import app.chat.realm.RoomListTransaction
import gochat.thai.app.data.entity.realm.Room
import app.message.LiveDataFactory

class ChatTypeLiveDataProvider(
    val repository: RoomRepository,
    val isPinned: Boolean,
    val chatType: ChatType
) : () -> MutableLiveData<List<Room>> {

    override fun invoke(): MutableLiveData<List<Room>> {
        val realmManager = repository.localSource.realmManager
        val data: MutableLiveData<List<Room>> = LiveDataFactory.create(realmManager)
        realmManager.query(
            realmManager.getRealm(),
            RoomListTransaction(realmManager, isPinned, ChatType3.valueOf(chatType.name), data),
            null
        )
        return data
    }
}
