/*
 * Provides the rooms for one chat type as LiveData by running a PinnedRoomsTransaction that
 * receives the holder and fills it.
 */
package room

import androidx.lifecycle.MutableLiveData
import chat.ChatType
import app.callback.ChatType3
import app.chat.realm.PinnedRoomsTransaction
import gochat.thai.app.data.entity.realm.Room
import app.message.LiveDataFactory

class ChatTypeRoomsLiveDataProvider(
    val repository: RoomRepository,
    val chatType: ChatType
) : () -> MutableLiveData<List<Room>> {

    override fun invoke(): MutableLiveData<List<Room>> {
        val realmManager = repository.localSource.realmManager
        val data: MutableLiveData<List<Room>> = LiveDataFactory.create(realmManager)
        realmManager.query(
            realmManager.getRealm(),
            PinnedRoomsTransaction(realmManager, ChatType3.valueOf(chatType.name), data),
            null
        )
        return data
    }
}
