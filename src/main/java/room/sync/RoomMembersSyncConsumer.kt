package room.sync

import app.event.RoomMemberSyncComplete
import io.reactivex.functions.Consumer
import gochat.thai.app.data.socket.listener.rooms.RoomMembersSocketListener
import timber.log.Timber

/** Handles RoomMemberSyncComplete: clears inflight entry, continues or finishes the queue. */
class RoomMembersSyncConsumer<T>(
    private val listener: RoomMembersSocketListener
) : Consumer<T> {

    override fun accept(t: T) {
        val complete = t as RoomMemberSyncComplete
        // Events without a requestId are ignored, so the session stays in syncingRequests.
        complete.requestId ?: return
        // The session leaves the in-flight map before the queue is checked, so runQueue sees the
        // freed slot.
        listener.syncingRequests.remove(complete.sessionId)
        if (listener.syncQueue.isNotEmpty()) {
            Timber.d("nextQueue")
            listener.runQueue()
        } else {
            Timber.d("onSyncComplete roomSyncFailed = ${listener.backlog.size} roomSyncing = ${listener.syncingRequests.size} roomSyncQueue = ${listener.syncQueue.size}")
            // Cleared, not disposed: the listener's next sendEmit subscribes again.
            listener.disposables.clear()
        }
    }
}
