/*
 * Starts a worker's pre-work step when the socket reports CONNECT_TO_SERVER, sending any exception
 * from onBeforeWork to onFailure; values that are not SocketStateConnection throw on the cast.
 */
package activity.observers

import app.event.SocketStateConnection
import app.socket.internal.ConnectionState
import gochat.thai.app.presentation.base.BaseCoroutineWorker
import io.reactivex.functions.Consumer

class WorkerResultConsumer<T>(private val worker: BaseCoroutineWorker) : Consumer<T> {
    override fun accept(socketStateConnection: T) {
        if ((socketStateConnection as SocketStateConnection).state == ConnectionState.CONNECT_TO_SERVER) {
            runCatching { worker.onBeforeWork() }.onFailure { worker.onFailure() }
        }
    }
}
