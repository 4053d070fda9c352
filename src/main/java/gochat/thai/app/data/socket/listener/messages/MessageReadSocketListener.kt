/*
 * Collects read-receipt message groups from the socket and passes them to SocketQueue in batches
 * under the READ event. onParsed saves the MESSAGE_READ sync time and keeps reads only for chat
 * sessions and for group sessions whose permission is not NONE. It then schedules a ReadFlush on a
 * main-thread Handler. Each kept read cancels the previous ReadFlush, so reads are flushed 500 ms
 * after the last one, or at once when 100 are pending. onParsed and ReadFlush share pendingReads,
 * and ReadFlush empties it after enqueueing.
 */
package gochat.thai.app.data.socket.listener.messages

import android.os.Handler
import android.os.Looper
import app.callback.ImageUtils
import app.chat.MessageGroup
import model.GroupPermission
import model.SessionType
import socket.CallSocketEvent
import app.socket.internal.SocketQueue
import app.state.StatefulValue
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.data.socket.reponse.BaseSocketResponse
import gochat.thai.app.data.socket.request.MessageSocketRequest
import app.socket.emitter.BaseEmitterListener
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.concurrent.CopyOnWriteArrayList

class MessageReadSocketListener : BaseEmitterListener<Any>() {

    private val debounceDelay = 500L
    private val maxBatchSize = 100
    private var pendingFlush: ReadFlush? = null

    /**
     * Only reads that pass the session-type check in onParsed are added here.
     */
    private val pendingReads = arrayListOf<MessageGroup>()
    private val handler = Handler(Looper.getMainLooper())

    private fun buildReadJson(
        sessionId: String,
        readTime: String,
        syncMsg: String?,
        uniqueId: String
    ): String {
        val message = MessageSocketRequest().apply {
            this.readTime = readTime
            this.sessionId = sessionId
            this.uniqueId = uniqueId
            // A null syncMsg is sent as "0".
            this.syncMsg = syncMsg ?: "0"
        }
        return ImageUtils.gson.toJson(message)
    }

    override fun getTypeToken(): Type =
        object : TypeToken<BaseSocketResponse<MessageGroup>>() {}.type

    override fun onParsed(response: Any) {
        response as BaseSocketResponse<MessageGroup>
        val syncTime = response.syncTime ?: ""
        // Saved before the data check, so a reply without data still updates the stored time, to
        // "" if it carried none.
        UserInstance.getInstance().saveSyncTime(
            syncTime, UserPreference.UserPreferenceKey.MESSAGE_READ,
        )

        val data = response.data ?: return

        // Reads for sessions not among socketManager's rooms are dropped, because a null room
        // matches neither condition below.
        val room = socketManager.getRooms().firstOrNull { it.sessionId == data.sessionId }

        if (room?.sessionType == SessionType.CHAT || (room?.sessionType == SessionType.GROUP && room.groupPermission != GroupPermission.NONE)) {
            pendingReads.add(data)

            // Cancelling first means at most one ReadFlush is waiting at a time.
            pendingFlush?.let { handler.removeCallbacks(it) }

            // The 100th pending read posts the flush with no delay instead of restarting the
            // debounce.
            if (pendingReads.size >= maxBatchSize) {
                pendingFlush = ReadFlush().also {
                    handler.post(it)
                }
            } else {
                pendingFlush = ReadFlush().also {
                    handler.postDelayed(it, debounceDelay)
                }
            }
        }
    }

    override fun listen(): List<String>? {
        // One listen name per session: the READ listen prefix with the session ID appended.
        return socketManager.getSessionIds().map {
            CallSocketEvent.READ.listenName() + it
        }
    }

    override fun onCreate() {}

    override fun onDestroy() {}

    override fun onListenNewRoom(room: Room, userId: String) {
        super.onListenNewRoom(room, userId)
        registerListener(
            listOf(
                CallSocketEvent.READ.listenName() + (room.sessionId ?: "")
            )
        ,this)
    }

    override fun onRemoveRoom(room: Room) {
        super.onRemoveRoom(room)
        unregisterListener(CallSocketEvent.READ.listenName() + (room.sessionId ?: ""))
    }

    override fun sendEmit() {}

    private inner class ReadFlush : Runnable {
        override fun run() {
            // The copy is what gets enqueued, so the clear below does not empty the list
            // SocketQueue received.
            val timestamp = CopyOnWriteArrayList(pendingReads)

            if (timestamp.isNotEmpty()) {
                SocketQueue.enqueue(
                    StatefulValue<List<MessageGroup>>().apply {
                        event = CallSocketEvent.READ
                        data = timestamp
                        // The batch is tagged with the current user's ID.
                        name = UserInstance.getInstance().getUserId()
                    }
                )
            }

            // Runs even when nothing was enqueued.
            pendingReads.clear()
        }
    }
}
