/*
 * Forwards an AddToAlbumComplete effect to the room listener from a coroutine started in the
 * broadcast scope.
 */
package app.chatroom.broadcast

import app.event.TextEvent
import gochat.thai.app.presentation.chatroom.ChatRoomEffect2
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

class AddToAlbumSuccessConsumer<T : Any>(val chatroomEvent: ChatRoomBroadcastEvent) : Consumer<T> {
    override fun accept(t: T) {
        val event = t as TextEvent
        chatroomEvent.launch {
            // The event's text is compared as a sessionId, so if no room broadcast is set this
            // matches only a null text.
            if (event.text == chatroomEvent.listener.roomBroadcast?.sessionId) {
                chatroomEvent.listener.onRoomEvent(ChatRoomEffect2.AddToAlbumComplete)
            }
        }
    }
}
