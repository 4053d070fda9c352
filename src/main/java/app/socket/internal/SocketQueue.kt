package app.socket.internal

import android.os.Handler
import android.os.HandlerThread
import app.event.EventBus
import app.state.StatefulValue
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Hands the data the socket listeners receive (a StatefulValue: the event in status, the data in
 * value) on to the app one at a time, in arrival order, on its own thread: each value is posted on
 * the EventBus once. Sign-out clears the queues and quits the thread (UserRepository).
 */
object SocketQueue {
    /** Values received and not yet handed on. */
    val pendingQueue = ConcurrentLinkedQueue<StatefulValue<*>>()

    /** The value being handed on now. */
    val processingQueue = ConcurrentLinkedQueue<StatefulValue<*>>()

    /** The values already handed on (by their timestamp), so a value queued twice goes once. */
    val doneIds: MutableSet<Long> = ConcurrentHashMap.newKeySet()

    var queueThread: HandlerThread? = null
    var queueHandler: Handler? = null

    @Synchronized
    private fun handler(): Handler = queueHandler ?: run {
        val thread = HandlerThread("socket_queue").also { it.start() }
        queueThread = thread
        Handler(thread.looper).also { queueHandler = it }
    }

    fun enqueue(value: StatefulValue<*>) {
        pendingQueue.add(value)
        handler().post { drain() }
    }

    private fun drain() {
        while (true) {
            val value = pendingQueue.poll() ?: return
            processingQueue.add(value)
            try {
                if (doneIds.add(value.timestampNanos)) EventBus.post(value)
            } finally {
                processingQueue.remove(value)
            }
        }
    }
}
