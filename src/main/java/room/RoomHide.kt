package room

import app.chat2.ChatRoomSender
import app.data.repository.liveData
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers

/**
 * Hides (room/hidden) or unhides (room/unhidden) the room on the server (RoomHideCoroutine), then
 * stores the returned room as setRoomMute does.
 */
@Suppress("UNCHECKED_CAST")
fun RoomRepository.setRoomHide(roomId: String, hide: Boolean): androidx.lifecycle.LiveData<Resource<Containers<Room>>> = liveData(
    networkCall = { RoomHideCoroutine(this, roomId, hide)() as Resource<Containers<Room>> },
    saveCallResult = { result: Containers<Room> -> result.data?.let { ChatRoomSender.sendRoom(localSource, it) } }
)
