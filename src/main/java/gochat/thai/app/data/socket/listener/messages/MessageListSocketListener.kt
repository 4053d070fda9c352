/*
 * Requests message lists for the user's rooms over the socket and passes the returned message
 * groups to SocketQueue in batches under the LIST event. sendEmit reads the rooms from
 * socketManager on the IO dispatcher and emits one LIST request per room with that room's last
 * message ID and date. Replies arrive in onParsed, which queues them and drains the queue through
 * flushPendingResponses. Groups are handed on ten at a time, and any remainder is flushed by a 150
 * ms debounce posted to a main-thread Handler. The pending list, the Handler callback and the idle
 * flag are shared by the drain loop and DelayedFlush, and the stored MESSAGES sync time advances
 * only once sendVisibleRooms has set isRefreshing.
 */
package gochat.thai.app.data.socket.listener.messages

import android.os.Handler
import android.os.Looper
import app.callback.ImageUtils
import app.callback.formatFullDateTime
import app.chat.MessageGroup
import org.koin.java.KoinJavaComponent
import app.message.MessageRepository
import app.socket.emitter.BaseEmitterListener
import socket.CallSocketEvent
import app.socket.internal.SocketQueue
import app.state.StatefulValue
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.data.socket.reponse.BaseSocketResponse
import gochat.thai.app.data.socket.request.MessageResponse
import gochat.thai.app.data.socket.request.MessageSocketRequest
import java.lang.reflect.Type
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.google.gson.reflect.TypeToken

class MessageListSocketListener : BaseEmitterListener<Any>() {

    /**
     * Resolved lazily through Koin, so the repository is first looked up when onCreate uses it.
     */
    private val messageRepository: Lazy<MessageRepository> = KoinJavaComponent.inject(MessageRepository::class.java)

    private val debounceDelay = 150L
    private val batchSize = 10
    /**
     * Reassigned to a fresh list after each hand-off rather than cleared.
     */
    private var pendingMessages = mutableListOf<MessageGroup>()
    private var flushingMessages = mutableListOf<MessageGroup>() // Temporary buffer for execution
    private var pendingFlush: DelayedFlush? = null
    /**
     * Bound to the main looper, so DelayedFlush runs on the main thread whichever thread parsed
     * the reply.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Replies wait here while flushPendingResponses drains earlier ones; idle is true only when no
     * drain is running.
     */
    private val responseQueue = LinkedList<MessageResponse>()
    private var idle = true

    private suspend fun sendVisibleRooms(rooms: List<Room>) {
        // Rooms with a stored message, or shown rooms whose fetch completed, go out in groups of
        // 20 with a 100 ms pause before each group, so 45 rooms make three groups and about 300 ms
        // of delay.
        rooms.filter { it.message != null || (it.isShow == true && it.isFetchCompleted == true) }
            .chunked(20)
            .forEach { chunk ->
                delay(100)
                chunk.forEach { emitRoomSync(it) }
            }
        // Set only after every visible room has been emitted; from then on, batch flushes save the
        // reply's sync time.
        UserInstance.getInstance().isRefreshing = true
    }

    private suspend fun sendUnshownRooms(rooms: List<Room>) {
        // Hidden rooms whose fetch completed, paced the same way as the visible ones.
        rooms.filter { it.isShow == false && it.isFetchCompleted == true }
            .chunked(20)
            .forEach { chunk ->
                delay(100)
                chunk.forEach { emitRoomSync(it) }
            }
    }

    private fun buildMessageListJson(sessionId: String, syncTime: String?, syncMsg: String?): String {
        val request = MessageSocketRequest().apply {
            this.sessionId = sessionId
            // A null sync time falls back to the stored MESSAGES sync time, and a null syncMsg is
            // sent as "0".
            this.syncTime = syncTime ?: UserInstance.getInstance().getSyncTime(UserPreference.UserPreferenceKey.MESSAGES)
            this.syncMsg = syncMsg ?: "0"
        }
        return ImageUtils.gson.toJson(request)
    }

    override fun getTypeToken(): Type =
        object : TypeToken<BaseSocketResponse<List<MessageGroup>>>() {}.type

    override fun onParsed(response: Any) {
        // Unchecked cast that relies on the shape declared in getTypeToken.
        response as BaseSocketResponse<List<MessageGroup>>
        val first = response.data?.firstOrNull()
        // The session ID comes from the first group only, and an empty list gives "".
        val sessionId = first?.sessionId ?: ""
        val syncTime = response.syncTime ?: ""
        val syncMsg = response.syncMsg ?: ""
        // A reply with no data is dropped before it is queued.
        val messages = response.data ?: return
        responseQueue.add(MessageResponse(sessionId, syncTime, syncMsg, messages))
        // Starts a drain only when none is running; otherwise the running drain picks this reply
        // up.
        if (idle) {
            idle = false
            flushPendingResponses()
        }
    }

    override fun listen(): List<String>? {
        // One listen name per session: the LIST listen prefix with the session ID appended.
        return socketManager.getSessionIds().map {
            CallSocketEvent.LIST.listenName() + it
        }
    }

    override fun onCreate() {
        // When the listener is created, clears the message-sender, sticker-shop and message-reply
        // Realm data through the repository's sync helper, each in its own transaction.
        val localSource = messageRepository.value.localSource
        val messageSenderHelper = localSource.realmSyncHelper
        messageSenderHelper.executeTransaction(
            messageSenderHelper.getRealm(), true, { messageSenderHelper.clearMessageSenderRealm(it) }, null
        )
        val stickerShopHelper = localSource.realmSyncHelper
        stickerShopHelper.executeTransaction(
            stickerShopHelper.getRealm(), true, { stickerShopHelper.clearAllStickerShop(it) }, null
        )
        val messageReplyHelper = messageRepository.value.localSource.realmSyncHelper
        messageReplyHelper.executeTransaction(
            messageReplyHelper.getRealm(), true, { messageReplyHelper.clearAllMessageRely(it) }, null
        )
    }

    override fun onDestroy() {}

    override fun onEmitNewRoom(room: Room, userId: String, syncTime: String?) {
        super.onEmitNewRoom(room, userId, syncTime)
        // A new room is requested with the caller's sync time and a syncMsg of "0".
        emitEvent(
            CallSocketEvent.LIST.eventName,
            buildMessageListJson(room.sessionId ?: "", syncTime, null)
        )
    }

    override fun onListenNewRoom(room: Room, userId: String) {
        super.onListenNewRoom(room, userId)
        registerListener(
            listOf(CallSocketEvent.LIST.listenName() + (room.sessionId ?: ""))
        , this)
    }

    override fun onRemoveRoom(room: Room) {
        super.onRemoveRoom(room)
        unregisterListener(CallSocketEvent.LIST.listenName() + (room.sessionId ?: ""))
    }

    private fun emitRoomSync(room: Room) {
        val sessionId = room.sessionId ?: ""
        val syncMsg = room.lastMsgId
        // Gives the formatted last message date when there is one and null otherwise, in which
        // case buildMessageListJson uses the stored MESSAGES sync time.
        val syncTime = if (room.lastMsgDate != null || room.isOfficial) {
            val d = room.lastMsgDate?.let { formatFullDateTime(it) }
            d
        } else null

        emitEvent(CallSocketEvent.LIST.eventName, buildMessageListJson(sessionId, syncTime, syncMsg))
    }

    private fun flushPendingResponses() {
        // An empty queue ends the drain, so the next onParsed call starts another.
        val response = responseQueue.poll() ?: run {
            idle = true
            return
        }

        val sessionId = response.sessionId ?: ""
        val syncTime = response.syncTime ?: ""
        val syncMsg = response.syncMsg ?: ""

        for (message in response.groupMessages) {
            pendingMessages.add(message)

            // With 23 groups, the 10th and 20th each enqueue a batch of ten, and the last three
            // stay pending until DelayedFlush runs 150 ms after the 23rd arrives.
            if (pendingMessages.size >= batchSize) {
                val localPending = ArrayList(pendingMessages)
                pendingMessages = mutableListOf()

                SocketQueue.enqueue(
                    StatefulValue<List<MessageGroup>>().apply {
                        event = CallSocketEvent.LIST
                        data = localPending
                    }
                )
                // The sync time is saved only while refreshing and only when the reply carried
                // one.
                if (UserInstance.getInstance().isRefreshing && syncTime.isNotEmpty()) {
                    UserInstance.getInstance()
                        .saveSyncTime(syncTime, UserPreference.UserPreferenceKey.MESSAGES,)
                }
            } else {
                // Restart the debounce until a full batch is collected
                pendingFlush?.let { handler.removeCallbacks(it) }
                pendingFlush = DelayedFlush(sessionId, syncTime, syncMsg).also {
                    handler.postDelayed(it, debounceDelay)
                }
            }
        }

        // The recursive call handles the next queued reply, so each reply in the queue adds one
        // nested call.
        flushPendingResponses()
    }

    override fun sendEmit() {
        launch(Dispatchers.IO) {
            val rooms = socketManager.getRooms()
            sendVisibleRooms(rooms)
            sendUnshownRooms(rooms)
        }
    }

    /**
     * Keeps the sync time of the reply that scheduled it, so the time saved is the one from the
     * latest reply that left a remainder.
     */
    private inner class DelayedFlush(
        sessionId: String,
        private val syncTime: String,
        syncMsg: String
    ) : Runnable {
        override fun run() {
            // Moves everything pending into flushingMessages and starts a fresh pending list
            // before enqueueing.
            flushingMessages = ArrayList(pendingMessages)
            pendingMessages = mutableListOf()

            if (flushingMessages.isNotEmpty()) {
                SocketQueue.enqueue(
                    StatefulValue<List<MessageGroup>>().apply {
                        event = CallSocketEvent.LIST
                        data = flushingMessages
                    }
                )
                if (UserInstance.getInstance().isRefreshing) {
                    if (syncTime.isNotEmpty()) {
                        UserInstance.getInstance().saveSyncTime(
                            syncTime, UserPreference.UserPreferenceKey.MESSAGES,
                        )
                    }
                }
            }
            // Reassigning the field leaves the enqueued list untouched and frees the field for the
            // next run.
            flushingMessages = mutableListOf()
        }
    }
}
