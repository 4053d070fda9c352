/*
 * Reacts to message-sync queue completion events, and only when the event's isSyncComplete flag is
 * set.
 */
package kn

import gochat.thai.app.data.socket.listener.messages.fetch.MessageSyncPagingListener
import app.event.SyncStatus
import app.event.EventBus
import app.event.MessageSyncQueueComplete
import io.reactivex.functions.Consumer
import model.SyncState
import timber.log.Timber

class SyncQueueCompleteConsumer(val listener: MessageSyncPagingListener) : Consumer<MessageSyncQueueComplete> {


    override fun accept(it: MessageSyncQueueComplete) {
        Timber.d("MessageSyncListener MessagesPaging MessageSyncQueueComplete sessionId : " + it.sessionId + " isFetchMessageComplete : " + it.isSyncComplete)
        if (it.isSyncComplete) {
            // COMPLETED is posted only when the listener is not marked as syncing, but
            // onSyncComplete runs for every completed event either way.
            if (!listener.isSyncing) {
                EventBus.post(SyncStatus(it.sessionId, SyncState.COMPLETED))
            }
            listener.onSyncComplete(it.sessionId, it.requestId)
        }
    }
}
