/*
 * Casts each item to a room event and passes it synchronously to the listener.
 */
package app.chatroom.broadcast

import gochat.thai.app.presentation.chatroom.ChatRoomEvent
import io.reactivex.functions.Consumer

class RoomEventForwarder<T>(private val owner: ChatRoomBroadcastEvent) : Consumer<T> {
    override fun accept(t: T) {
        owner.listener.onRoomEvent(t as ChatRoomEvent)
    }

}
