package app.state

import events.ManualSocketEvent
import gochat.thai.app.data.socket.event.ISocketEventEnum

class StatefulValue<T> {
    var value : T? = null
    var name: String? = null
    /**
     * Captured once at construction; nanoTime values compare only within one process.
     */
    val timestampNanos = System.nanoTime()
    var status : ISocketEventEnum = ManualSocketEvent.NONE

}
