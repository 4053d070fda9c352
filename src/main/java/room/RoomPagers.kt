package room

import androidx.lifecycle.LiveData
import app.callback.ChatType3
import app.data.repository.liveData
import app.network.interceptor.Resource
import chat.ChatType
import gochat.thai.app.data.entity.realm.Room

// The chat list's pages, read from the local store for a tab (see the LiveDataProviders).
// The tab type is mapped to the queries' ChatType by position; PERSONAL has no tab and reads
// as ALL.
private fun RoomRepository.queryType(chatType: ChatType3): ChatType = ChatType.fromInt(chatType.ordinal)

fun RoomRepository.chatTypeRoomsPager(isPinned: Boolean, chatType: ChatType3): LiveData<Resource<List<Room>>> =
    liveData(databaseQuery = ChatTypeLiveDataProvider(this, isPinned, queryType(chatType)))

fun RoomRepository.roomsByTypePager(chatType: ChatType3): LiveData<Resource<List<Room>>> =
    liveData(databaseQuery = ChatTypeRoomsLiveDataProvider(this, queryType(chatType)))

fun RoomRepository.allRoomPager(name: String, isFiltered: Boolean, chatType: ChatType3): LiveData<Resource<List<Room>>> =
    liveData(databaseQuery = AllRoomLiveDataProvider(this, name, isFiltered, queryType(chatType)))

fun RoomRepository.roomChatTypePager(room: Room, isPinned: Boolean, chatType: ChatType3): LiveData<Resource<List<Room>>> =
    liveData(databaseQuery = RoomChatTypeLiveDataProvider(this, room, isPinned, queryType(chatType)))
