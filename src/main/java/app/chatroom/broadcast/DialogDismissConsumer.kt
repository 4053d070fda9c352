package app.chatroom.broadcast

import app.event.EmptyEventMarker
import gochat.thai.app.presentation.chatroom.ChatRoomEffect2
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

class DialogDismissConsumer<T : Any>(val chatroomEvent: ChatRoomBroadcastEvent) : Consumer<T> {
    override fun accept(t: T) {
        // The cast only rejects wrong types, since the effect needs nothing from the event.
        t as EmptyEventMarker
        chatroomEvent.launch {
            // Every EmptyEventMarker reaches the listener, with no room or sessionId filter.
            chatroomEvent.listener.onRoomEvent(ChatRoomEffect2.DialogDismiss)
        }
    }
}
