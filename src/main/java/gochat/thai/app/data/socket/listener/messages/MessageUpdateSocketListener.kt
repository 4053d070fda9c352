/*
 * Sends UPDATE sync requests for the stored rooms and batches the message groups that come back
 * into SocketQueue. sendEmit runs on Dispatchers.Default and emits visible rooms, then hidden
 * rooms, in groups of 20, pausing one second before each group. Each parsed response goes into
 * queueMessageResponse, and drainResponses empties that queue by moving groups into
 * pendingMessages. A batch is enqueued at every 10 groups, and a debounced FlushTask on the main
 * looper sends any remainder 100 ms after the last group. Both send paths save the response sync
 * time while the refreshing flag is on.
 */
package gochat.thai.app.data.socket.listener.messages

import android.os.Handler
import android.os.Looper
import app.chat.MessageGroup
import app.socket.emitter.BaseEmitterListener
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.data.socket.reponse.BaseSocketResponse
import gochat.thai.app.data.socket.request.MessageResponse
import gochat.thai.app.data.socket.request.MessageSocketRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.socket.internal.SocketQueue
import socket.CallSocketEvent
import app.state.StatefulValue
import app.callback.formatFullDateTime
import java.lang.reflect.Type
import java.util.LinkedList

class MessageUpdateSocketListener : BaseEmitterListener<Any>() {
    /**
     * Debounce window for FlushTask: leftover groups go out once 100 ms pass with no new group
     * arriving.
     */
    private val delayMillis = 100L // 100ms
    /**
     * A full batch is enqueued as soon as pendingMessages holds this many groups, without waiting
     * for the debounce.
     */
    private val batchSizeBatch = 10

    /**
     * Groups waiting to be batched. Whenever a batch or flush takes its contents, it is replaced
     * by a fresh list rather than cleared.
     */
    private var pendingMessages = mutableListOf<MessageGroup>()
    private var flushingMessages = mutableListOf<MessageGroup>()
    /**
     * The FlushTask currently posted to handler, kept so the next group can cancel it.
     */
    private var pendingRunnable: Runnable? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Parsed responses not yet drained, kept in arrival order.
     */
    private val queueMessageResponse = LinkedList<MessageResponse>()
    /**
     * False while drainResponses is working through the queue, so onParsed starts a drain only
     * when none is running.
     */
    private var isIdle = true

    override fun sendEmit() {
        launch(Dispatchers.Default) {
            val rooms = getLatestRoom()
            // The first room's last message date is the fallback sync time for rooms that have no
            // date of their own. It is null when there are no rooms or the first room has no date.
            val syncTime = rooms.firstOrNull()?.lastMsgDate?.let { formatFullDateTime(it) }
            emitVisibleRooms(rooms, syncTime)
            emitHiddenRooms(rooms, syncTime)
        }
    }

    private suspend fun emitVisibleRooms(rooms: List<Room>, syncTime: String?) {
        rooms.filter {
            // A room with a message or with isShow true counts as visible. A room with no message
            // and a null isShow falls into neither pass.
            it.message != null || it.isShow == true
        }.chunked(20).forEach { group ->
            delay(1000)

            group.forEach { room ->
                emitRoom(room, syncTime)
            }
        }

        // Set only after every visible group has been emitted; the hidden rooms are still sent
        // after this.
        UserInstance.getInstance().isRefreshing = true
    }

    private suspend fun emitHiddenRooms(rooms: List<Room>, syncTime: String?) {
        rooms.filter {
            // Only an explicit false matches, so a room that has a message and isShow false is
            // emitted in both passes.
            it.isShow == false
        }.chunked(20).forEach { group ->
            delay(1000)

            group.forEach { room ->
                emitRoom(room, syncTime)
            }
        }
    }

    override fun onCreate() {

    }


    override fun onDestroy() {

    }

    /**
     * Requests updates for a newly added room, starting from lastMessageDate. In buildSyncRequest
     * a null date falls back to the saved MESSAGES sync time, and the null syncMsg becomes "0".
     */
    override fun onEmitNewRoom(room: Room, userId: String, lastMessageDate: String?) {
        super.onEmitNewRoom(room, userId, lastMessageDate)

        emitEvent(
            CallSocketEvent.UPDATE.emitName(), buildSyncRequest(
                sessionId = room.sessionId ?: "",
                syncTime = lastMessageDate,
                syncMsg = null
            )
        )
    }

    /**
     * Subscribes to this room's UPDATE channel, named by the UPDATE listen name followed by the
     * session id, which is empty when sessionId is null.
     */
    override fun onListenNewRoom(room: Room, userId: String) {
        super.onListenNewRoom(room, userId)

        registerListener(
            listOf(CallSocketEvent.UPDATE.listenName() + (room.sessionId ?: "")),
            this
        )
    }

    override fun onRemoveRoom(room: Room) {
        super.onRemoveRoom(room)

        unregisterListener(CallSocketEvent.UPDATE.listenName() + (room.sessionId ?: ""))
    }


    /**
     * Uses the room's own last message date as the sync time, falling back to the shared syncTime,
     * and sends the room's last message id. buildSyncRequest then resolves whichever of these is
     * still null.
     */
    fun emitRoom(room: Room, syncTime: String?) {
        emitEvent(
            CallSocketEvent.UPDATE.emitName(), buildSyncRequest(
                sessionId = room.sessionId ?: "",
                syncTime = if(room.lastMsgDate != null) room.lastMsgDate?.let { formatFullDateTime(it) } else syncTime,
                syncMsg = room.lastMsgId
            )
        )
    }

    override fun onParsed(socketResponse: Any) {
        // The session id comes from the first group only. Empty data gives an empty id, and null
        // data queues nothing.
        val response = socketResponse as BaseSocketResponse<MutableList<MessageGroup>>
        val sessionId = response.data?.firstOrNull()?.sessionId ?: ""

        val syncTime = response.syncTime ?: ""
        val syncMsg = response.syncMsg ?: ""

        // Nhận dữ liệu từ Server
        response.data?.let {
            val messageResponse = MessageResponse(
                sessionId = sessionId,
                syncTime = syncTime,
                syncMsg = syncMsg,
                groupMessages = it
            )
            queueMessageResponse.add(messageResponse)

            // Nếu không đang xử lý thì bắt đầu
            if (isIdle) {
                // Cleared before draining, so a response parsed while the drain runs is only
                // queued and is picked up by the same drain.
                isIdle = false
                drainResponses()
            }
        }
    }


    // Hàm xử lý queue (đệ quy)
    private fun drainResponses() {
        // Each call handles one response and then calls itself, so emptying the queue takes one
        // stack frame per response.
        val item = queueMessageResponse.poll() // Lấy và xóa phần tử đầu tiên
        // An empty queue ends the drain and lets the next onParsed start a new one.
        if (item == null) {
            isIdle = true
            return
        }

        val sessionId = item.sessionId ?: ""
        val syncTime = item.syncTime ?: ""
        val syncMsg = item.syncMsg ?: ""

        item.groupMessages.forEach { group ->
            pendingMessages.add(group)

            // For example, 23 groups enqueue batches at the 10th and the 20th, and the last 3 are
            // left for FlushTask.
            if (pendingMessages.size >= batchSizeBatch) {
                // The batch is a copy, and pendingMessages is swapped for a new list, so groups
                // added later do not reach the enqueued value.
                val listBatch = pendingMessages.toMutableList()
                pendingMessages = mutableListOf()
                val statefulValue = StatefulValue<List<MessageGroup>>().apply {
                    this.status = CallSocketEvent.UPDATE
                    this.value = listBatch
                }
                SocketQueue.enqueue(statefulValue)

                // The sync time is stored only while the refreshing flag set after the
                // visible-room pass is on and the response carried a time.
                if (UserInstance.getInstance().isRefreshing && syncTime.isNotEmpty()) {
                    UserInstance.getInstance()
                        .saveSyncTime(syncTime, UserPreference.UserPreferenceKey.MESSAGES)
                }
            } else {
                // Huỷ flush trước đó (Debounce)
                pendingRunnable?.let { handler.removeCallbacks(it) }

                // Each group that does not fill a batch replaces the pending flush, so only the
                // flush posted for the last such group runs. A flush that finds nothing pending
                // enqueues nothing.
                pendingRunnable = FlushTask(sessionId, syncTime, syncMsg)

                handler.postDelayed(pendingRunnable!!, delayMillis)
            }
        }

        drainResponses()
    }

    /**
     *  Runnable dùng khi còn dư hoặc idle
     */
    inner class FlushTask(
        sessionId: String,
        private val syncTime: String,
        syncMsg: String
    ) : Runnable {
        /**
         * Runs on the main looper 100 ms after the last group that did not complete a batch.
         */
        override fun run() {
            // Swaps the pending list out before sending, so groups added after this point start a
            // new batch.
            flushingMessages = pendingMessages.toMutableList()
            pendingMessages = mutableListOf()

            if (flushingMessages.isNotEmpty()) {
                val statefulValue = StatefulValue<List<MessageGroup>>().apply {
                    this.status = CallSocketEvent.UPDATE
                    this.value = flushingMessages
                }
                SocketQueue.enqueue(statefulValue)

                if (UserInstance.getInstance().isRefreshing && syncTime.isNotEmpty()) {
                    UserInstance.getInstance()
                        .saveSyncTime(syncTime, UserPreference.UserPreferenceKey.MESSAGES)
                }
            }

            flushingMessages = mutableListOf()
        }
    }

    /**
     * Builds one UPDATE channel name for each session id known to socketManager.
     */
    override fun listen(): List<String> {
        return socketManager.getSessionIds().map {
            CallSocketEvent.UPDATE.listenName() + it
        }
    }

    /**
     * Tells the base listener to parse payloads as a BaseSocketResponse holding a list of
     * MessageGroup.
     */
    override fun getTypeToken(): Type {
        return MessageUpdateSocketTypeToken().type
    }

    private fun buildSyncRequest(
        sessionId: String,
        syncTime: String?,
        syncMsg: String?
    ): String {

        val syncReq = MessageSocketRequest()
        syncReq.sessionId = sessionId

        // A null sync time falls back to the saved MESSAGES sync time, and a null message id
        // becomes "0".
        syncReq.syncTime = syncTime
            ?: UserInstance.getInstance().getSyncTime(
                UserPreference.UserPreferenceKey.MESSAGES
            )
        syncReq.syncMsg = syncMsg ?: "0"

        return gson.toJson(syncReq)
    }

}
