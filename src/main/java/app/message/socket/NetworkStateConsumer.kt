package app.message.socket

import app.event.EventBus
import app.event.SocketStateConnection
import app.event.SyncStatus
import app.socket.internal.ConnectionState
import model.SyncState
import gochat.thai.app.data.socket.listener.messages.MessageFetchAllSocketListener
import io.reactivex.functions.Consumer

/**
 * [SocketStateConnection] consumer for [MessageFetchAllSocketListener].
 * Posts a [SyncState.WAITING_NETWORK] status for connection states other than
 * connecting and ping, as long as [MessageFetchAllSocketListener.isActive] is not set.
 */
class NetworkStateConsumer(
    private val listener: MessageFetchAllSocketListener,
) : Consumer<SocketStateConnection> {
    override fun accept(connection: SocketStateConnection) {
        // isActive becomes true only after FetchAllLaunchConsumer finds every fetch result and
        // pending session drained, so a completed run posts no waiting status.
        if (!listener.isActive &&
            connection.state != ConnectionState.CONNECT_TO_SERVER &&
            connection.state != ConnectionState.PING
        ) {
            EventBus.post(SyncStatus(state = SyncState.WAITING_NETWORK))
        }
    }
}
