/*
 * Batches per-room data updates the same way as the room update listener, but the events are named
 * per room. Each name is the ROOMS_DATA_UPDATE listen name followed by a session id. listen()
 * builds one name for every session id known to socketManager. As rooms appear or are removed,
 * onListenNewRoom and onRemoveRoom register or drop that room's single name. Each flushed batch is
 * enqueued on SocketQueue with ROOMS_DATA_UPDATE status.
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

/**
 * Listener update room
 */
class RoomsDataUpdateSocketListener : BaseEmitterListener<Any>() {

    override fun onCreate() {

    }

    override fun onDestroy() {

    }

    override fun onListenNewRoom(room: Room, userId: String) {
        super.onListenNewRoom(room, userId)

        // For session "abc" this registers the listen name with "abc" appended; a null session id
        // registers the bare name.
        registerListener(
            arrayListOf(RoomSocketEvent.ROOMS_DATA_UPDATE.listenName() + (room.sessionId ?: "")), this
        )
    }

    override fun onRemoveRoom(room: Room) {
        super.onRemoveRoom(room)

        // Builds the name with the same concatenation as registration, so the matching listener is
        // removed.
        unregisterListener(RoomSocketEvent.ROOMS_DATA_UPDATE.listenName() + (room.sessionId ?: ""))
    }

    override fun getTypeToken(): Type {
        return object : TypeToken<Room>() { }.type
    }

    override fun listen() = socketManager.getSessionIds().map { RoomSocketEvent.ROOMS_DATA_UPDATE.listenName() + it }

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
    var pendingFlush: RoomsDataFlushTask? = null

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

        // Reaching 20 rooms flushes on the next main-loop turn; otherwise the flush waits 200 ms
        // after the latest event.
        if (buffer.size == BATCH_SIZE) {
            pendingFlush = RoomsDataFlushTask()
            handler.post(pendingFlush!!)
        } else {
            pendingFlush = RoomsDataFlushTask()
            handler.postDelayed(pendingFlush!!, BATCH_DELAY_MS)
        }
    }

    inner class RoomsDataFlushTask : Runnable {
        override fun run() {
            val copy = CopyOnWriteArrayList(buffer)
            if (copy.isNotEmpty()) {
                val stateful = StatefulValue<CopyOnWriteArrayList<Room>>()
                stateful.status = RoomSocketEvent.ROOMS_DATA_UPDATE
                stateful.value = copy
                SocketQueue.enqueue(stateful)
            }

            // Clears the buffer even when nothing was enqueued.
            buffer.clear()
        }
    }
}
