package app.socket.internal

import app.event.EventBus
import app.event.MeRoomUpdate
import app.event.RoomListUpdateEvent
import app.event.RoomUpdateEvent
import app.event.SocketStateConnection
import app.event.UnJoinRoomEvent
import app.network.NetworkConfig
import app.state.StatefulValue
import event.BroadcastEventType
import event.RoomSocketEvent
import events.GeneralSocketEvent
import events.ManualSocketEvent
import events.UserSocketEvent
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.data.socket.event.ISocketEventEnum
import gochat.thai.app.data.socket.listener.SocketEmitterListener
import gochat.thai.app.data.socket.listener.SocketIOListener
import gochat.thai.app.data.socket.reponse.RoomTimeUpdateResponse
import gochat.thai.app.data.socket.request.MessageSocketRequest
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener
import org.koin.java.KoinJavaComponent
import socket.CallSocketEvent
import timber.log.Timber

/**
 * The app's one Socket.IO connection to the server of NetworkConfig.socketUrl. It holds one
 * listener per socket event (built from each event enum's clazz()), subscribes them when the
 * socket is made, sends the initial emits once connected, and keeps the rooms the socket knows of
 * (fed by the room events on the EventBus). Connection changes are posted as SocketStateConnection.
 */
object SocketIO : SocketIOListener, CoroutineScope {

    /** Which group of listeners an emit belongs to: the user's own data or the messages. */
    enum class CoreEvent { ME, MESSAGE }

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO

    /**
     * All socket event enums; each gives at most one listener. The call events
     * (socketevent.ChatSocketEvent) are looked up by name: their listeners reach the call screens,
     * which come into the build with the other screens; until then the socket runs without them.
     */
    private val events: List<ISocketEventEnum> = listOf(
        *ManualSocketEvent.values(), *UserSocketEvent.values(), *GeneralSocketEvent.values(),
        *RoomSocketEvent.values(), *BroadcastEventType.values(), *CallSocketEvent.values(),
    ) + eventsByName("socketevent.ChatSocketEvent")

    private fun eventsByName(vararg names: String): List<ISocketEventEnum> = names.flatMap { name ->
        try {
            Class.forName(name).enumConstants?.filterIsInstance<ISocketEventEnum>().orEmpty()
        } catch (e: ClassNotFoundException) {
            Timber.w("socket events %s are not in this build", name)
            emptyList()
        }
    }

    /**
     * The listener of each event, built once. A listener that looks up another while the map fills
     * (the call-setup listener reads the call room's and join listeners at construction) gets it
     * built on that lookup.
     */
    private val listenerMap = object : ConcurrentHashMap<ISocketEventEnum, SocketEmitterListener>() {
        override fun get(key: ISocketEventEnum): SocketEmitterListener? =
            super.get(key) ?: key.clazz()?.let { putIfAbsent(key, it) ?: it }
    }

    @Volatile
    private var listenersFilled = false

    val listeners: MutableMap<ISocketEventEnum, SocketEmitterListener>
        get() {
            if (!listenersFilled) {
                listenersFilled = true
                events.forEach { listenerMap[it] }
            }
            return listenerMap
        }

    val emitterListeners: MutableMap<ISocketEventEnum, SocketEmitterListener> get() = listeners

    /** Rooms by session id. */
    val roomSessions: MutableMap<String, Room> = ConcurrentHashMap()

    private var currentSocket: Socket? = null

    /** The socket, made (not connected) on first use. */
    val socket: Socket
        get() = currentSocket ?: synchronized(this) { currentSocket ?: createSocket().also { currentSocket = it } }

    @Volatile
    private var aliveTrigger = false

    @Volatile
    var isReconnecting = false
        private set

    @Volatile
    private var sendingEvent: CoreEvent? = null

    private val subscriptions = CompositeDisposable()

    /** Connects, or reconnects, the socket; onConnected runs once connected. */
    object socketClient {
        fun connect(onConnected: (() -> Unit)?) {
            SocketIO.connect(onConnected)
        }
    }

    /** Whether the socket is connected now. */
    object Connection {
        val isConnected: Boolean get() = SocketIO.isConnected()
    }

    /** Whether new rooms are joined now (RoomJoinSocketListener): only while connected. */
    object JoinSettings {
        val enabled: Boolean get() = SocketIO.isConnected()
    }

    val joinSettings: JoinSettings get() = JoinSettings

    val connection: Connection get() = Connection
    val connectionState: Connection get() = Connection

    private fun createSocket(): Socket {
        val config = KoinJavaComponent.getOrNull<NetworkConfig>(NetworkConfig::class.java) ?: NetworkConfig()
        val token = UserInstance.getInstance().getPreference().getAccessToken()
        val options = IO.Options.builder()
            .setExtraHeaders(mapOf("Authorization" to listOf("Bearer $token")))
            .setAuth(mapOf("token" to token))
            .setReconnection(true)
            .build()
        val socket = IO.socket(config.socketUrl, options)
        socket.on(Socket.EVENT_CONNECT) {
            isReconnecting = false
            EventBus.post(SocketStateConnection(ConnectionState.CONNECT_TO_SERVER))
            // The user's own data (ME) is asked for now; the messages (MESSAGE) follow rooms:time:update's answer.
            SendEmitStarter()
        }
        socket.on(Socket.EVENT_DISCONNECT) {
            EventBus.post(SocketStateConnection(ConnectionState.DISCONNECTED))
        }
        socket.on(Socket.EVENT_CONNECT_ERROR) { args ->
            Timber.d("socket connect error ${args.firstOrNull()}")
            EventBus.post(SocketStateConnection(ConnectionState.CONNECT_FAILED))
        }
        listeners.values.forEach { listener ->
            listener.onCreate()
            listener.listen()?.forEach { name -> socket.on(name, listener as Emitter.Listener) }
        }
        subscriptions.addAll(
            EventBus.observe(MeRoomUpdate::class.java).subscribe(DataEventConsumer),
            EventBus.observe(RoomUpdateEvent::class.java).subscribe(StatusEventConsumer),
            EventBus.observe(RoomListUpdateEvent::class.java).subscribe(MessageEventConsumer),
            EventBus.observe(UnJoinRoomEvent::class.java).subscribe(RoomRemovedConsumer),
            EventBus.observe(StatefulValue::class.java).subscribe(SocketDataConsumer),
        )
        return socket
    }

    private fun connect(onConnected: (() -> Unit)?) {
        val socket = socket
        if (onConnected != null) {
            if (socket.connected()) onConnected() else socket.once(Socket.EVENT_CONNECT) { onConnected() }
        }
        if (!socket.connected()) socket.connect()
    }

    /** Drops the connection and connects again. */
    fun reconnect(onConnected: (() -> Unit)?) {
        isReconnecting = true
        EventBus.post(SocketStateConnection(ConnectionState.RECONNECTING))
        socket.disconnect()
        connect(onConnected)
    }

    /** Connects if needed, then sends the connect-time emits again. */
    fun refresh(onDone: (() -> Unit)?) {
        connect {
            listeners.filterKeys { it.isInitSendEmit() && !it.isManual() }.values.forEach { it.sendEmit() }
            onDone?.invoke()
        }
    }

    override fun onForceReconnect() {
        reconnect(null)
    }

    /**
     * Closes the socket and forgets its listeners and rooms (sign-out); the next use makes a new
     * socket, with the token then stored.
     */
    fun disconnect() {
        val socket = synchronized(this) { currentSocket.also { currentSocket = null } } ?: return
        socket.off()
        socket.disconnect()
        subscriptions.clear()
        listeners.values.forEach { it.onDestroy() }
        roomSessions.clear()
        isReconnecting = false
    }

    override fun isAliveTrigger(): Boolean = aliveTrigger

    override fun setAliveTrigger(value: Boolean) {
        aliveTrigger = value
        if (value) EventBus.post(SocketStateConnection(ConnectionState.PING))
    }

    override fun isConnected(): Boolean = currentSocket?.connected() == true

    override fun isConnecting(): Boolean = currentSocket?.let { !it.connected() && it.isActive } == true

    /** Sends data as a JSON object or array when it is one, else as a string. */
    override fun emit(event: String, data: String?) {
        val payload: Any? = try {
            data?.let { JSONTokener(it).nextValue() }?.takeIf { it is JSONObject || it is JSONArray } ?: data
        } catch (e: JSONException) {
            data
        }
        if (payload == null) socket.emit(event) else socket.emit(event, payload)
    }

    override fun getRoom(sessionId: String): Room =
        roomSessions[sessionId] ?: Room().apply { this.sessionId = sessionId }

    override fun getRooms(): List<Room> = roomSessions.values.toList()

    override fun getSessionIds(): List<String> = roomSessions.keys.toList()

    /** The official accounts' ids (not their rooms' session ids): the per-official channels end with them. */
    override fun getOfficialIds(): List<String> = roomSessions.values.mapNotNull { it.official?.id }

    override fun getGroupSessionIds(): List<String> = roomSessions.filterValues { it.isGroupChat }.keys.toList()

    @get:JvmName("groupSessionIdsValue")
    val groupSessionIds: List<String> get() = getGroupSessionIds()

    override fun removeListener(event: String) {
        currentSocket?.off(event)
    }

    override fun needToListener(sessionIds: List<String>?, listener: Emitter.Listener) {
        sessionIds?.forEach { name ->
            socket.off(name, listener)
            socket.on(name, listener)
        }
    }

    override fun needToListenerOnce(sessionIds: List<String>?, listener: Emitter.Listener) {
        sessionIds?.forEach { name -> socket.once(name, listener) }
    }

    /**
     * Sends the emits of every listener of the core event that does not wait to be asked, the
     * per-room ones included (MESSAGE: message:list for every known room, after rooms:time:update);
     * onEndSendEmit closes the bracket once they are sent.
     */
    override fun onStartSendEmit(event: CoreEvent) {
        sendingEvent = event
        listeners.filterKeys { it.coreEvent() == event && !it.isManual() }
            .values.forEach { it.sendEmit() }
        onEndSendEmit()
    }

    override fun onEndSendEmit() {
        sendingEvent = null
    }

    /** Hands the server's room times to every listener that syncs messages. */
    override fun onSyncRoomTimeSuccess(timeUpdates: List<RoomTimeUpdateResponse>) {
        listeners.values.forEach { it.onNeedSyncMessage(timeUpdates) }
    }

    /**
     * Asks the per-room message listeners to fetch a room's messages again from syncTime, as the
     * join:room answer calls it (session id, sync time); the room is not joined again. Without
     * forceSync a room already known to the socket is left alone.
     */
    override fun needSyncMessageInRoom(sessionId: String, syncTime: String, forceSync: Boolean) {
        if (!forceSync && roomSessions.containsKey(sessionId)) return
        val room = getRoom(sessionId)
        val userId = UserInstance.getInstance().getUserId()
        listeners.filterKeys { it.isListenNewRoom() && it.coreEvent() == CoreEvent.MESSAGE }.values.forEach { it.onEmitNewRoom(room, userId, syncTime) }
    }

    /** Tells the server the user has read a room up to a message (the READ event's request). */
    fun sendMessageRead(sessionId: String, readTime: String, messageId: String?) {
        val request = MessageSocketRequest().apply {
            this.sessionId = sessionId
            this.readTime = readTime
            this.uniqueId = messageId
            this.syncMsg = "0"
        }
        emit(CallSocketEvent.READ.emitName(), Gson().toJson(request))
    }

    /**
     * Records a room; a room new to the socket is listened to and fetched by every per-room
     * listener.
     */
    fun handleRoomUpdate(room: Room) {
        val sessionId = room.sessionId
        if (sessionId.isNullOrEmpty()) return
        val isNew = roomSessions.put(sessionId, room) == null
        if (!isNew) return
        val userId = UserInstance.getInstance().getUserId()
        listeners.filterKeys { it.isListenNewRoom() }.values.forEach { listener ->
            listener.onListenNewRoom(room, userId)
            listener.onEmitNewRoom(room, userId, null)
        }
    }
}
