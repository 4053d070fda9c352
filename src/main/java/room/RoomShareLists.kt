package room

import androidx.lifecycle.LiveData
import app.data.repository.liveData
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.Room

/** The visible chats and groups, newest first (see GetVisibleRoomsLiveData), as the get operation's LiveData. */
@Suppress("UNCHECKED_CAST")
fun RoomRepository.getRooms(): LiveData<Resource<MutableList<Room>>> =
    liveData(databaseQuery = { GetVisibleRoomsLiveData(this)() as LiveData<MutableList<Room>> })

/** The rooms of the given users (see GetRoomsByUserIdsLiveData), as the get operation's LiveData. */
@Suppress("UNCHECKED_CAST")
fun RoomRepository.getRoomsByUserIds(userIds: List<String>): LiveData<Resource<List<Room>>> =
    liveData(databaseQuery = { GetRoomsByUserIdsLiveData(this, userIds)() as LiveData<List<Room>> })
