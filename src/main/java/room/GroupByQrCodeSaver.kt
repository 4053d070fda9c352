/*
 * Hands the room from a QR-code group response to ChatRoomSender.sendRoom with batch off and
 * isSync on; a response without data is ignored.
 */
package room

import app.chat2.ChatRoomSender
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers

class GroupByQrCodeSaver(private val repository: RoomRepository) :
    suspend (Containers<Room>) -> Unit {
    override suspend fun invoke(it: Containers<Room>) {
        it.data?.let { room ->
            ChatRoomSender.sendRoom(
                repository.localSource,
                room,
                batch = false,
                isSync = true
            )
        }
    }
}
