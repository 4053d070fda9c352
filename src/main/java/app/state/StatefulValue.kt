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

    /** The same event and value, under the names some listeners use. */
    var event: ISocketEventEnum
        get() = status
        set(v) { status = v }

    var data: T?
        get() = value
        set(v) { value = v }

}
