/*
 * Emits a MemberUpdate effect on typingEvents from a coroutine in the broadcast scope, but only
 * for updates whose member id is in the current room.
 */
package app.chatroom.broadcast

import app.event.MemberUpdateEvent
import gochat.thai.app.presentation.chatroom.ChatRoomEffect2
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

class EditMemberConsumer<T : Any>(val chatroomEvent: ChatRoomBroadcastEvent) : Consumer<T> {
    override fun accept(t: T) {
        val event = t as MemberUpdateEvent
        chatroomEvent.launch {
            // If the broadcast or its members list is null, this gives null and the update is
            // dropped.
            val member = chatroomEvent.listener.roomBroadcast?.members?.find { it.id == event.member.id }
            if (member != null) {
                chatroomEvent.typingEvents.onNext(ChatRoomEffect2.MemberUpdate(event.member))
            }
        }
    }
}
