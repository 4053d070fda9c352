/*
 * Binds a room id to pinRoom, and invoking the block makes that call.
 */
package app.repository.room

class PinRoomBlock(private val source: RoomRemoteDataSource,private val roomId: String) {
    suspend operator fun invoke() = source.apiService.pinRoom(roomId)
}
