/*
 * Passes a message event update on to owner.deleteInRoomEvents, but only when the update's session
 * equals the session of the listener's current room.
 */
package app.chatroom.broadcast

import app.event.MessageEventUpdate
import gochat.thai.app.presentation.chatroom.ChatRoomMessageEvent.MessageDeleteInRoom

internal class DeleteInRoomEventCoroutine(private val deleteEvent: MessageEventUpdate,
                                                 private val owner: ChatRoomBroadcastEvent) {
    /**
     * If listener.roomBroadcast is null, the right-hand side is null, so an event is emitted only
     * when deleteEvent.sessionId is also null.
     */
    fun run() {
        //Send delete event in case that is at room chat
        if (deleteEvent.sessionId == owner.listener.roomBroadcast?.sessionId) {
            owner.deleteInRoomEvents.onNext(MessageDeleteInRoom(
                    deleteEvent.sessionId,
                    deleteEvent.messages)
            )
        }
    }
}
