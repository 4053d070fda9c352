/*
 * Unpins several messages of one room with a single request built from their ids.
 */
package app.repository.room

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.remote.request.PinMessageBody
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers
import retrofit2.Response

class UnpinMessageBlock(private val messages: List<MessageContent>,private val roomId: String,private val source: RoomRemoteDataSource) {
    suspend operator fun invoke(): Response<Containers<Room>> {
        val messageIds = mutableListOf<String>()
        // Keeps the list order and sends duplicate ids as they are, and an empty list sends an
        // empty id list.
        messages.forEach { messageIds.add(it.messageId) }
        val body = PinMessageBody(roomId, messageIds)
        return source.apiService.unpinMessage(body)
    }
}
