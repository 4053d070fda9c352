/*
 * Binds a room id and a message id to pinMessage, which receives them in that order.
 */
package app.repository.room

class PinMessageBlock(private val source: RoomRemoteDataSource,private val roomId: String,private val messageId: String) {
    suspend operator fun invoke() = source.apiService.pinMessage(roomId,messageId)
}
