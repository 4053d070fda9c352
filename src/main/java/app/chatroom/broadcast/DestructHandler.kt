package app.chatroom.broadcast

import app.event.MessageDestructStartEvent
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

/**
 * Non-MessageDestructStartEvent input throws; the event is handled later in owner's scope.
 */
class DestructHandler<T>(val owner: ChatRoomBroadcastEvent) : Consumer<T> {
    override fun accept(t: T) {
        val destructEvent = t as MessageDestructStartEvent
        owner.launch {
            owner.destructEvent(destructEvent)
        }
    }
}
