/*
 * Handles each RoomMemberUpdate from the broadcaster's EventBus subscription by running
 * RoomMemberUpdateCoroutine on the owner's main-thread scope.
 */
package app.chatroom.broadcast

import app.event.RoomMemberUpdate
import kotlinx.coroutines.launch

internal class RoomEventSubscriber<T : Any> constructor(private val owner: ChatRoomBroadcastEvent) : io.reactivex.functions.Consumer<T> {

    override fun accept(t: T) {
        owner.launch {
            RoomMemberUpdateCoroutine(t as RoomMemberUpdate, owner)()
        }
    }
}
