/*
 * Turns sync status updates into fetch-state message events sent straight to the listener from a
 * coroutine in the owner's scope. Updates pass when their label equals the open room's session id,
 * so a COMPLETED_ALL update labelled for another room still gets through.
 */
package app.chatroom.broadcast

import app.event.SyncStatus
import model.SyncState
import gochat.thai.app.presentation.chatroom.ChatRoomMessageEvent
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

class FetchMessageHandler<T>(private val owner: ChatRoomBroadcastEvent) : Consumer<T> {
    override fun accept(t: T) {
        val syncStatus = t as SyncStatus
        owner.launch {
            // A finished full sync is forwarded whatever room is open
            if (syncStatus.label == owner.listener.roomBroadcast?.sessionId ||
                syncStatus.state == SyncState.COMPLETED_ALL
            ) {
                owner.listener.onMessageEvent(
                    ChatRoomMessageEvent.MessageFetchState(
                        syncStatus.label,
                        syncStatus.state
                    )
                )
            }

        }
    }

}
