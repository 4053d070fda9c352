/*
 * Suspending call that sends the hide flag for roomId to the server through RoomHideBlock, with
 * the result wrapped by getResult.
 */
package room

import app.repository.room.RoomHideBlock

class RoomHideCoroutine(private val repository: RoomRepository, private val roomId: String, private val hide: Boolean) :
    suspend () -> Any? {
    override suspend fun invoke() =
        repository.remoteSource.getResult {
            RoomHideBlock(
                hide,
                repository.remoteSource,
                roomId
            )()
        }
}
