/*
 * Pushes a room update into roomUpdates only when the room fits the view model's chat type. An
 * event without a room is dropped.
 */
package app.chat.handlers

import app.event.RoomListUpdateEvent
import gochat.thai.app.data.entity.realm.Room
import app.callback.ChatType3
import model.SessionType

fun RoomListUpdateCoroutine(event: RoomListUpdateEvent, viewModel: ChatListViewModel) {
    val room: Room = event.room ?: return
    // Example: an official one-to-one chat passes on ALL, OFFICIAL, HIDDEN and PERSONAL, but fails
    // on CHAT and GROUP.
    val shouldSubmit = when (viewModel.chatType) {
        ChatType3.ALL -> true
        ChatType3.CHAT -> room.sessionType == SessionType.CHAT && !room.isOfficial
        ChatType3.GROUP -> room.sessionType == SessionType.GROUP
        ChatType3.OFFICIAL -> room.sessionType == SessionType.CHAT && room.isOfficial
        ChatType3.HIDDEN, ChatType3.PERSONAL -> true
    }
    if (shouldSubmit) {
        viewModel.roomUpdates.onNext(Pair(room, event.updateType))
    }
}
