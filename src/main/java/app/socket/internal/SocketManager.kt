package app.socket.internal

import com.google.gson.Gson
import gochat.thai.app.data.socket.event.ISocketEventEnum

/**
 * Emits on the app's socket by event enum rather than by name.
 */
object SocketManager {
    /** Sends the event's emit with data as JSON (a list goes as a JSON array); null sends no data. */
    @JvmStatic
    fun sendEvent(event: ISocketEventEnum, data: Any?) {
        SocketIO.emit(event.emitName(), data?.let { Gson().toJson(it) })
    }
}
