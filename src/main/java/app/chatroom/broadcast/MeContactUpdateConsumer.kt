/*
 * Pushes the updated user onto kickEvents as a ContactUpdate effect from a coroutine in the
 * broadcast scope, with no room or session filter.
 */
package app.chatroom.broadcast

import app.event.MeContactUpdate
import gochat.thai.app.presentation.chatroom.ChatRoomEffect2
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

class MeContactUpdateConsumer<T : Any>(val chatroomEvent: ChatRoomBroadcastEvent) : Consumer<T> {
    override fun accept(t: T) {
        val event = t as MeContactUpdate
        chatroomEvent.launch {
            chatroomEvent.kickEvents.onNext(ChatRoomEffect2.ContactUpdate(event.user))
        }
    }
}
