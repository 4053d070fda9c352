/*
 * Hides the room when hide is true and otherwise unhides it, with the flag fixed at construction.
 */
package app.repository.room

import retrofit2.Response

class RoomHideBlock(private val hide: Boolean,private val source: RoomRemoteDataSource,private val roomId: String) {
    suspend operator fun invoke(): Response<*> = if(hide) source.apiService.roomHide(roomId) else source.apiService.roomUnHide(roomId)
}
