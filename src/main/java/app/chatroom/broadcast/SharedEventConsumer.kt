/*
 * Delivers shared-message results to the listener as a MessageShared event, carrying the target
 * rooms and the isFromChatroom flag, from a coroutine in the broadcast scope.
 */
package app.chatroom.broadcast

import app.event.ShareMessagesEvent
import gochat.thai.app.presentation.chatroom.ChatRoomMessageEvent
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

class SharedEventConsumer<T : Any>(val chatroomEvent: ChatRoomBroadcastEvent) : Consumer<T> {
    override fun accept(t: T) {
        val event = t as ShareMessagesEvent
        chatroomEvent.launch {
            chatroomEvent.listener.onMessageEvent(ChatRoomMessageEvent.MessageShared(event.rooms, event.isFromChatroom))
        }
    }
}
