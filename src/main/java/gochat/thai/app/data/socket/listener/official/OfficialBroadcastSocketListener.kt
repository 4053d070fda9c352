package gochat.thai.app.data.socket.listener.official

import android.os.Handler
import android.os.Looper
import app.chat.MessageGroup
import com.google.gson.reflect.TypeToken
import app.socket.emitter.BaseEmitterListener
import event.BroadcastEventType
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.socket.reponse.BaseSocketResponse
import gochat.thai.app.data.socket.request.MessageResponse
import app.socket.internal.SocketQueue
import app.state.StatefulValue
import java.lang.reflect.Type
import java.util.LinkedList

/**
 * Collects broadcast message groups from every official's channel and republishes them through
 * SocketQueue in batches of at most batchSize.
 */
class OfficialBroadcastSocketListener : BaseEmitterListener<Any>() {
    override fun onParsed(data: Any) {
        val response = data as BaseSocketResponse<*>
        val groupMessage = (response.data as List<*>?)?.firstOrNull() as MessageGroup?
        val sessionId = groupMessage?.sessionId ?: ""

        val syncTime = response.syncTime.orEmpty()
        val syncMsg = response.syncMsg.orEmpty()
        @Suppress("UNCHECKED_CAST")
        val groupMessages = response.data as List<MessageGroup>?
        if (groupMessages != null) {
            responseQueue.add(MessageResponse(sessionId, syncTime, syncMsg, groupMessages))
            // Only a call that finds the listener idle starts draining. Responses that arrive
            // during a drain are queued and picked up by that same drain.
            if (idle) {
                idle = false
                drainQueue()
            }
        }
    }
    val flushDelayMs: Long = 100
    val batchSize = 10
    var pendingMessages = mutableListOf<MessageGroup>()
    var sendingMessages = mutableListOf<MessageGroup>()
    var pendingFlush: FlushTask? = null
    val mainHandler = Handler(Looper.getMainLooper())

    inner class FlushTask(
        sessionId: String,
        syncTime: String?,
        syncMsg: String?
    ) : Runnable {
        override fun run() {
            // Pending is swapped for a new list before publishing, so groups added later start a
            // fresh batch.
            sendingMessages = pendingMessages.toMutableList()
            pendingMessages = mutableListOf()

            if (sendingMessages.isNotEmpty()) {
                val statefulValue = StatefulValue<MutableList<MessageGroup>>()
                statefulValue.status = BroadcastEventType.BROADCAST

                statefulValue.value = sendingMessages

                SocketQueue.enqueue(statefulValue)

            }
            sendingMessages = mutableListOf()
        }
    }

    override fun getTypeToken(): Type =
        object : TypeToken<BaseSocketResponse<List<MessageGroup>>>() {}.type

    private val responseQueue = LinkedList<MessageResponse>()
    private var idle = true

    fun drainQueue() {
        val data = responseQueue.poll()
        if (data != null) {
            val sessionId = data.sessionId
            val syncTime = data.syncTime.orEmpty()
            val syncMsg = data.syncMsg.orEmpty()

            // A full batch is published at once; smaller remainders are flushed after a delay.
            data.groupMessages.forEach { groupMessage ->
                pendingMessages.add(groupMessage)
                // For example, 23 groups in one response publish two batches of 10 at once, and
                // the last 3 wait for the delayed flush.
                if (pendingMessages.size >= batchSize) {
                    val batch = pendingMessages.toMutableList()
                    pendingMessages = mutableListOf()
                    val statefulValue = StatefulValue<MutableList<MessageGroup>>()
                    statefulValue.status = BroadcastEventType.BROADCAST
                    statefulValue.value = batch

                    SocketQueue.enqueue(statefulValue)

                } else {
                    // Each add that leaves a partial batch cancels the previous flush and posts a
                    // new one. A remainder is published 100 ms after the last group added, not the
                    // first.
                    val oldFlush = pendingFlush
                    if (oldFlush != null) {
                        oldFlush.let { runnable -> mainHandler.removeCallbacks(runnable) }
                    }

                    val runnable = FlushTask(sessionId, syncTime, syncMsg)
                    pendingFlush = runnable

                    mainHandler.postDelayed(
                        runnable, flushDelayMs
                    )
                }
            }
            // Recurses once per queued response until the queue is empty, then marks the listener
            // idle.
            drainQueue()
        } else idle = true
    }

    override fun listen(): List<String> {

        // One channel per official id, named as the broadcast listen name followed by the id.
        // onListenNewRoom and onRemoveRoom build the same name.
        val socketNames = socketManager.officialIds.map { uniqueId ->
            "${BroadcastEventType.BROADCAST.listenName()}${uniqueId}"
        }

        return socketNames
    }

    override fun onCreate() {

    }

    override fun onDestroy() {

    }

    override fun sendEmit() {
    }

    override fun onListenNewRoom(newRoom: Room, userId: String) {
        super.onListenNewRoom(newRoom, userId)
        if (newRoom.isOfficial) {
            val uniqueId = newRoom.official?.id ?: ""
            val listOfficialNames =
                mutableListOf("${BroadcastEventType.BROADCAST.listenName()}${uniqueId}")

            registerListener(listOfficialNames, this)
        }
    }

    override fun onRemoveRoom(removeRoom: Room) {
        super.onRemoveRoom(removeRoom)
        val uniqueId = removeRoom.official?.id ?: ""
        unregisterListener("${BroadcastEventType.BROADCAST.listenName()}${uniqueId}")
    }
}
