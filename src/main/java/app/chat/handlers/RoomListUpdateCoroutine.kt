package app.chat.handlers

import app.event.RoomListUpdateEvent
import gochat.thai.app.data.entity.realm.Room
import chat.ChatType
import model.SessionType

fun RoomListUpdateCoroutine(event: RoomListUpdateEvent, viewModel: ChatListViewModel) {
    // Events without a room are ignored.
    val room: Room = event.room ?: return
    // ALL and HIDDEN accept every room. CHAT and OFFICIAL split CHAT-session rooms by isOfficial.
    val shouldSubmit = when (viewModel.chatType) {
        ChatType.ALL -> true
        ChatType.CHAT -> room.sessionType == SessionType.CHAT && !room.isOfficial
        ChatType.GROUP -> room.sessionType == SessionType.GROUP
        ChatType.OFFICIAL -> room.sessionType == SessionType.CHAT && room.isOfficial
        ChatType.HIDDEN -> true
    }
    if (shouldSubmit) {
        viewModel.roomUpdates.onNext(Pair(room, event.updateType))
    }
}
