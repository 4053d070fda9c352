/*
 * Mutes the room when mute is true and otherwise unmutes it, wrapping the id in a
 * RoomIdRequestBody.
 */
package app.repository.room

import gochat.thai.app.data.remote.request.RoomIdRequestBody
import retrofit2.Response
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers

class RoomMuteBlock(private val mute: Boolean,private val source: RoomRemoteDataSource,private val roomId: String) {
    /**
     * Both calls return Response<Containers<Room>>, so the flag never changes the result type.
     */
    suspend operator fun invoke(): Response<Containers<Room>> = if(mute) source.apiService.roomMute(RoomIdRequestBody(roomId)) else source.apiService.roomUnmute(RoomIdRequestBody(roomId))
}
