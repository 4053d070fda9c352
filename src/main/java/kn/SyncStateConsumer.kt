/*
 * Maps socket connection changes onto the sync listener, and does nothing once the listener
 * reports that the sync is completed.
 */
package kn

import gochat.thai.app.data.socket.listener.messages.fetch.MessageSyncPagingListener
import app.socket.internal.ConnectionState
import app.event.EventBus
import app.event.SocketStateConnection
import app.event.SyncStatus
import io.reactivex.functions.Consumer
import model.SyncState

class SyncStateConsumer(val listener: MessageSyncPagingListener) : Consumer<SocketStateConnection> {


    override fun accept(it: SocketStateConnection) {
        val isCompleted = listener.isCompleted
        if (!isCompleted) {
            // Every state other than CONNECT_TO_SERVER and PING marks the listener as syncing and
            // posts WAITING_NETWORK with no session. Those two states let the listener recompute
            // its own status instead.
            listener.isSyncing = (it.state != ConnectionState.CONNECT_TO_SERVER && it.state != ConnectionState.PING)
            if (listener.isSyncing) {
                EventBus.post(SyncStatus(null, SyncState.WAITING_NETWORK))
            } else {
                listener.updateSyncStatus()
            }
        }
    }
}
