/*
 * Passes message updates for the current session straight to the listener as a MessageUpdate
 * event.
 */
package app.chatroom.broadcast

import app.event.MessageUpdateEvent
import gochat.thai.app.presentation.chatroom.ChatRoomMessageEvent
import io.reactivex.functions.Consumer

class MessageEventConsumer<T : Any>(private val chatroomEvent: ChatRoomBroadcastEvent) : Consumer<T> {
    override fun accept(t: T) {
        val messageEvent = t as MessageUpdateEvent
        val currentSessionId = chatroomEvent.listener.roomBroadcast?.sessionId
        // No coroutine is started here, so this runs on the caller's thread; a null event
        // sessionId passes only when the current one is null too.
        if (messageEvent.sessionId == currentSessionId)
            chatroomEvent.listener.onMessageEvent(ChatRoomMessageEvent.MessageUpdate(messageEvent.sessionId, messageEvent.messages, messageEvent.messageFrom))
    }
}
