/*
 * Collects room update events and passes them on in batches. onParsed stamps each Room's message
 * with the room's session id, marks it SENT_COMPLETE, and marks cancelled messages UNSENT. It then
 * adds the room to the buffer and reschedules a single flush task on the main-looper handler. The
 * flush copies the buffer, enqueues it on SocketQueue under UPDATE, and empties it.
 */
package gochat.thai.app.data.socket.listener.rooms

import android.os.Handler
import android.os.Looper
import com.google.gson.reflect.TypeToken
import enums.ContentType
import enums.MessageStatus
import app.socket.emitter.BaseEmitterListener
import event.RoomSocketEvent
import gochat.thai.app.data.entity.realm.Room
import java.lang.reflect.Type
import java.util.concurrent.CopyOnWriteArrayList
import app.socket.internal.SocketQueue
import app.state.StatefulValue

class RoomUpdateSocketListener : BaseEmitterListener<Any>() {
    override fun onCreate() { }
    override fun onDestroy() { }

    override fun getTypeToken(): Type {
        return object : TypeToken<Room>() { }.type
    }

    override fun listen() = listOf(RoomSocketEvent.UPDATE.listenName())
    override fun sendEmit() {
    }

    val BATCH_SIZE = 20

    // delay time
    val BATCH_DELAY_MS = 200L

    // buffer
    val buffer = ArrayList<Room>()

    // handler
    val handler = Handler(Looper.getMainLooper())

    // flush
    var pendingFlush: RoomUpdateFlushTask? = null

    override fun onParsed(response: Any) {
        val respObj = response as Room

        respObj.message?.sessionId = respObj.sessionId?:""
        respObj.message?.status =
            MessageStatus.SENT_COMPLETE
        if (respObj.message?.cancelMessage==true){
            respObj.message?.contentType = ContentType.UNSENT
        }
        buffer.add(respObj)

        // remove flush task
        pendingFlush?.let { handler.removeCallbacks(it) }

        // At exactly 20 buffered rooms the flush is posted without delay. A 21st event arriving
        // before it runs cancels it, and the delayed path takes over.
        if (buffer.size == BATCH_SIZE) {
            pendingFlush = RoomUpdateFlushTask()
            handler.post(pendingFlush!!)
        } else {
            pendingFlush = RoomUpdateFlushTask()
            handler.postDelayed(pendingFlush!!, BATCH_DELAY_MS)
        }
    }

    inner class RoomUpdateFlushTask : Runnable {
        override fun run() {
            // The copy is what gets enqueued, so the clear below does not empty the list handed to
            // SocketQueue.
            val copy = CopyOnWriteArrayList(buffer)
            if (copy.isNotEmpty()) {
                val stateful = StatefulValue<CopyOnWriteArrayList<Room>>()
                stateful.status = RoomSocketEvent.UPDATE
                stateful.value = copy
                SocketQueue.enqueue(stateful)
            }

            buffer.clear()
        }
    }
}
