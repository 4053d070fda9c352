package gochat.thai.app.data.socket.listener.messages

import app.chat.MessageGroup
import app.event.EventBus
import app.event.SocketStateConnection
import app.event.SyncStatus
import app.event.UpdateRoomFetchMessage
import app.message.socket.FetchAllLaunchConsumer
import app.message.socket.FetchAllRoomsJob
import app.message.socket.NetworkStateConsumer
import app.socket.emitter.BaseEmitterListener
import app.socket.internal.SocketIO
import app.socket.internal.SocketQueue
import app.state.StatefulValue
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.pref.UserInstance
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import model.SyncState
import org.json.JSONObject
import socket.CallSocketEvent
import sync.ApiStatusResponse
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Fetches the messages of every room not yet fetched, one room at a time: sendEmit queues the
 * rooms (FetchAllRoomsJob), each room is asked for with "message:fetch:all" and answered on
 * "message:fetch:all:<userId>" page by page (cursor); each page's messages go to the SocketQueue
 * and the room's turn ends with an UpdateRoomFetchMessage (FetchAllLaunchConsumer goes on).
 */
class MessageFetchAllSocketListener : BaseEmitterListener<ApiStatusResponse>() {

    /** The last page received per session, while that session is being fetched. */
    val fetchResults = ConcurrentHashMap<String, ApiStatusResponse>()

    /** The sessions waiting for their turn, in order. */
    val pendingSessionIds: MutableList<String> = CopyOnWriteArrayList()

    /** The sessions already taken from the queue in this run. */
    val queuedSessionIds: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** The sessions still being fetched (the chat screen shows "syncing" for them). */
    val pendingSessions: Map<String, ApiStatusResponse> get() = fetchResults

    /** True when no run is going on (set once fetchResults and pendingSessionIds are drained). */
    @Volatile
    var isActive = true

    /** The per-run subscriptions (UpdateRoomFetchMessage), cleared when a run ends. */
    val disposables = CompositeDisposable()
    private val subscriptions = CompositeDisposable()

    var startTime = 0L
    var lastFetchTime = 0L
    var fetchedCount = 0
    var fetchLimit = 0

    /** Where the rooms to fetch come from: the rooms the socket knows of. */
    val roomRepository: SocketIO get() = socketManager

    override fun getTypeToken(): Type = ApiStatusResponse::class.java

    override fun listen(): List<String> =
        listOf(CallSocketEvent.FETCH_MESSAGE_ALL.listenName() + UserInstance.getInstance().getUserId())

    override fun onCreate() {
        subscriptions.add(EventBus.observe(SocketStateConnection::class.java).subscribe(NetworkStateConsumer(this)))
    }

    override fun onDestroy() {
        super.onDestroy()
        subscriptions.clear()
        disposables.clear()
    }

    /** Starts a run over every room not yet fetched. */
    override fun sendEmit() {
        isActive = false
        startTime = System.currentTimeMillis()
        disposables.clear()
        disposables.add(EventBus.observe(UpdateRoomFetchMessage::class.java).subscribe(FetchAllLaunchConsumer(this)))
        launch { FetchAllRoomsJob(this@MessageFetchAllSocketListener)() }
    }

    /** Takes the next queued session and asks for its first page; ends the run when none is left. */
    fun processNextRoom() {
        val sessionId = pendingSessionIds.firstOrNull()
        if (sessionId == null) {
            isActive = fetchResults.isEmpty()
            if (isActive) disposables.clear()
            return
        }
        pendingSessionIds.remove(sessionId)
        queuedSessionIds.add(sessionId)
        fetchedCount++
        EventBus.post(SyncStatus(state = SyncState.SYNCING, index = fetchedCount, count = fetchLimit))
        fetchRoomMessages(getRoom(sessionId), null)
    }

    /** Asks for one page of the room's messages, from [cursor] (the first page when null). */
    fun fetchRoomMessages(room: Room, cursor: String?) {
        val sessionId = room.sessionId ?: return
        val request = JSONObject()
            .put("sessionId", sessionId)
            .put("userId", UserInstance.getInstance().getUserId())
        if (cursor != null) request.put("nextCursor", cursor)
        emitEvent(CallSocketEvent.FETCH_MESSAGE_ALL.emitName(), request.toString())
    }

    /** One page: its messages are queued for saving, then the room's turn is reported. */
    override fun onParsed(response: ApiStatusResponse) {
        val sessionId = response.sessionId ?: return
        fetchResults[sessionId] = response
        val messages = response.data
        if (!messages.isNullOrEmpty()) {
            SocketQueue.enqueue(StatefulValue<List<MessageGroup>>().apply {
                event = CallSocketEvent.FETCH_MESSAGE_ALL
                value = messages
            })
        }
        EventBus.post(UpdateRoomFetchMessage(sessionId, !response.hasMore))
    }

    /** A room that is left or removed is no longer fetched. */
    override fun onRemoveRoom(room: Room) {
        super.onRemoveRoom(room)
        val sessionId = room.sessionId ?: return
        pendingSessionIds.remove(sessionId)
        fetchResults.remove(sessionId)
    }
}
