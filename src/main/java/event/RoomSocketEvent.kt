package event

import app.socket.internal.SocketIO
import gochat.thai.app.data.socket.event.ISocketEventEnum
import gochat.thai.app.data.socket.listener.SocketEmitterListener
import gochat.thai.app.data.socket.listener.rooms.RoomJoinAllSocketListener
import gochat.thai.app.data.socket.listener.rooms.RoomJoinSocketListener
import gochat.thai.app.data.socket.listener.rooms.RoomMembersSocketListener
import gochat.thai.app.data.socket.listener.rooms.RoomTimeUpdateListener
import gochat.thai.app.data.socket.listener.rooms.RoomUpdateSocketListener
import gochat.thai.app.data.socket.listener.rooms.RoomsDataUpdateSocketListener
import gochat.thai.app.data.socket.listener.rooms.RoomsSocketListener

/**
 * Room events. MEMBER and ROOMS_DATA_UPDATE are listened per room (name followed by the session id).
 * JOIN joins each room new to the socket (join:room); its answer asks for the room's messages.
 * MEMBER's emit on connect and refresh syncs the members of every group room the socket knows, one room at a time.
 */
enum class RoomSocketEvent(
    private val emit: String,
    private val listen: String,
    private val listener: (() -> SocketEmitterListener)?,
    private val listenNewRoom: Boolean,
    private val manual: Boolean,
    private var initSendEmit: Boolean,
) : ISocketEventEnum {
    JOIN("join:room", "join:room", { RoomJoinSocketListener() }, true, false, false),
    JOIN_ALL("join:all:rooms", "join:all:rooms", { RoomJoinAllSocketListener() }, false, false, true),
    MEMBER("room:members", "room:members:", { RoomMembersSocketListener() }, true, false, true),
    ROOMS("rooms", "rooms", { RoomsSocketListener() }, false, false, true),
    ROOMS_DATA_UPDATE("rooms:data:update", "rooms:data:update:", { RoomsDataUpdateSocketListener() }, true, false, false),
    ROOMS_TIME_UPDATE("rooms:time:update", "rooms:time:update", { RoomTimeUpdateListener() }, false, false, true),
    UPDATE("room:update", "room:update", { RoomUpdateSocketListener() }, false, false, false);

    override fun clazz(): SocketEmitterListener? = listener?.invoke()
    override fun emitName(): String = emit
    override fun listenName(): String = listen
    override fun coreEvent(): SocketIO.CoreEvent = SocketIO.CoreEvent.ME
    override fun isListenNewRoom(): Boolean = listenNewRoom
    override fun isManual(): Boolean = manual
    override fun isInitSendEmit(): Boolean = initSendEmit
    override fun setInitSendEmit(initSendEmit: Boolean) {
        this.initSendEmit = initSendEmit
    }
}
