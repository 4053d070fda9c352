/*
 * Republishes local dummy messages with their success flag on the owner's pin stream, only when
 * their session matches the open room's, checked inside a coroutine in the owner's scope.
 */
package app.chatroom.broadcast

import app.event.MessageDummyLocal
import gochat.thai.app.presentation.chatroom.ChatRoomMessageEvent
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

/**
 * Expects MessageDummyLocal; other input throws ClassCastException.
 */
class DummyMessageHandler<T>(private val owner: ChatRoomBroadcastEvent) : Consumer<T> {
    override fun accept(t: T) {
        val msgEvent = t as MessageDummyLocal
        owner.launch {
            if (msgEvent.message.sessionId == owner.listener.roomBroadcast?.sessionId) {
                owner.pinEvents.onNext(
                    ChatRoomMessageEvent.MessageDummyLocal(msgEvent.message,msgEvent.isMessageSuccess)
                )
            }

        }
    }

}
