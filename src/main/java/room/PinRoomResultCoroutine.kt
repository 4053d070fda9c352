/*
 * Hands the room returned by a pin call to ChatRoomSender.sendRoom, passing pin as the batch flag;
 * responses without data are skipped.
 */
package room

import app.chat2.ChatRoomSender
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers

class PinRoomResultCoroutine(private val repository: RoomRepository, val pin: Boolean) : suspend (Containers<Room>)-> Unit {
    override suspend fun invoke(it: Containers<Room>) {
        it.data?.let { room ->
            ChatRoomSender.sendRoom(
                repository.localSource,
                room,
                batch = pin
            )
        }
    }
}
