/*
 * Relays the user from an official update as a ContactUpdate effect on kickEvents, the same path
 * MeContactUpdateConsumer uses, with no session filter.
 */
package app.chatroom.broadcast

import app.event.MeOfficialUpdate
import gochat.thai.app.presentation.chatroom.ChatRoomEffect2
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

class MeOfficialUpdateConsumer<T : Any>(val chatroomEvent: ChatRoomBroadcastEvent) : Consumer<T> {
    override fun accept(t: T) {
        val event = t as MeOfficialUpdate
        chatroomEvent.launch {
            chatroomEvent.kickEvents.onNext(ChatRoomEffect2.ContactUpdate(event.user))
        }
    }
}
