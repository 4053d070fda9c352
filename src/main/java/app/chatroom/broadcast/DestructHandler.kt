package app.chatroom.broadcast

import app.event.MessageEventUpdate
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

/**
 * Non-MessageEventUpdate input throws; the event goes to DeleteInRoomEventCoroutine in owner's scope.
 */
class DestructHandler<T>(val owner: ChatRoomBroadcastEvent) : Consumer<T> {
    override fun accept(t: T) {
        val destructEvent = t as MessageEventUpdate
        owner.launch {
            DeleteInRoomEventCoroutine(destructEvent, owner).run()
        }
    }
}
