/*
 * Forwards a room update for the current session onto messageEvents as a RoomUpdate effect, as a
 * plain function run on the caller's thread.
 */
package app.chatroom.broadcast

import app.event.RoomUpdateEvent
import gochat.thai.app.presentation.chatroom.ChatRoomEffect2

fun roomUpdateSubscriber(event: RoomUpdateEvent, chatroomEvent: ChatRoomBroadcastEvent) {
    val sessionId = event.room?.sessionId
    val roomSessionId = chatroomEvent.listener.roomBroadcast?.sessionId
    if (sessionId == roomSessionId) {
        // A null room can pass the check when no broadcast is set, but it stops here.
        event.room?.let {
            chatroomEvent.messageEvents.onNext(ChatRoomEffect2.RoomUpdate(it, event.updateType))
        }
    }
}
