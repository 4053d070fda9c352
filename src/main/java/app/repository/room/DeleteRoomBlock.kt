/*
 * Binds a room id to deleteRoom, and invoking the block makes that call.
 */
package app.repository.room

class DeleteRoomBlock(private val source: RoomRemoteDataSource,private val roomId: String) {
    suspend operator fun invoke() = source.apiService.deleteRoom(roomId)
}
