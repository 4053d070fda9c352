/*
 * Binds a room id to unPinRoom, and invoking the block makes that call.
 */
package app.repository.room

class UnPinRoomBlock(private val source: RoomRemoteDataSource,private val roomId: String) {
    suspend operator fun invoke() = source.apiService.unPinRoom(roomId)
}
