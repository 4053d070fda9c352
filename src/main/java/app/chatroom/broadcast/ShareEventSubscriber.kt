/*
 * Handles each RoomUpdateEvent from the EventBus by calling roomUpdateSubscriber with the owner,
 * inside a coroutine on the owner's main dispatcher.
 */
package app.chatroom.broadcast

import app.event.RoomUpdateEvent
import kotlinx.coroutines.launch

internal class ShareEventSubscriber<T : Any> constructor(private val owner: ChatRoomBroadcastEvent) : io.reactivex.functions.Consumer<T> {
    override fun accept(t: T) {
        owner.launch {
            roomUpdateSubscriber(t as RoomUpdateEvent, owner)
        }
    }
}
