/*
 * Passes destruct-destroy events for the open room onto the owner's delete stream, checking inside
 * a coroutine launched in the owner's scope; other input types fail the cast.
 */
package app.chatroom.broadcast

import app.event.MessageDestructDestroyEvent
import gochat.thai.app.presentation.chatroom.ChatRoomMessageEvent
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

class DestructDestroyHandler<T>(private val owner: ChatRoomBroadcastEvent) : Consumer<T> {
    override fun accept(t: T) {
        val msg = t as MessageDestructDestroyEvent
        owner.launch {
            if (msg.message.sessionId == owner.listener.roomBroadcast?.sessionId) {
                owner.deleteEvents.onNext(ChatRoomMessageEvent.MessageDestructDestroy(msg.message))
            }
        }
    }

}
