/*
 * Hands changed pinned messages to the listener as a MessagePinChange event from a coroutine in
 * the broadcast scope, for any room, since nothing is filtered.
 */
package app.chatroom.broadcast

import app.event.MessagePinChangeEvent
import gochat.thai.app.presentation.chatroom.ChatRoomMessageEvent
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

class MessagePinChangeConsumer<T : Any>(val chatroomEvent: ChatRoomBroadcastEvent) : Consumer<T> {
    override fun accept(t: T) {
        val event = t as MessagePinChangeEvent
        chatroomEvent.launch {
            chatroomEvent.listener.onMessageEvent(ChatRoomMessageEvent.MessagePinChange(event.messages))
        }
    }
}
