/*
 * Casts each item to a message event and hands it to the listener synchronously, without a
 * coroutine.
 */
package app.chatroom.broadcast

import gochat.thai.app.presentation.chatroom.ChatRoomMessageEvent
import io.reactivex.functions.Consumer

class MessageEventForwarder5<T>(private val owner: ChatRoomBroadcastEvent) : Consumer<T> {
    override fun accept(t: T) {
        owner.listener.onMessageEvent(t as ChatRoomMessageEvent)
    }
}
