/*
 * Each constant pairs an emit name with a listen prefix, an optional listener factory and three
 * flags, which the socket code reads through ISocketEventEnum. Every constant is routed to the
 * MESSAGE core event. clazz builds a fresh listener on every call and returns null for FETCH and
 * NONE, which have no factory. initSendEmit is mutable state held on the constant itself.
 */
package socket

import app.socket.internal.SocketIO
import gochat.thai.app.data.socket.event.ISocketEventEnum
import gochat.thai.app.data.socket.listener.SocketEmitterListener
import gochat.thai.app.data.socket.listener.messages.MessageEventSocketListener
import gochat.thai.app.data.socket.listener.messages.MessageFetchAllSocketListener
import gochat.thai.app.data.socket.listener.messages.MessageListSocketListener
import gochat.thai.app.data.socket.listener.messages.MessageReadSocketListener
import gochat.thai.app.data.socket.listener.messages.MessageUpdateSocketListener
import gochat.thai.app.data.socket.listener.messages.fetch.MessageSyncPagingListener

/**
 * Message events, listened per room (name followed by the session id; SYNC by the user id). NONE marks messages that came by another way (REST, restore).
 */
enum class CallSocketEvent(
    private val emit: String,
    private val listen: String,
    private val listener: (() -> SocketEmitterListener)?,
    private val listenNewRoom: Boolean,
    private val manual: Boolean,
    private var initSendEmit: Boolean,
) : ISocketEventEnum {
    /**
     * LIST, READ, UPDATE and EVENT are the constants with listenNewRoom set.
     */
    LIST("message:list", "message:list:", { MessageListSocketListener() }, true, false, false),
    FETCH("message:fetch", "message:fetch:", null, false, false, false),
    FETCH_MESSAGE_ALL("message:fetch:all", "message:fetch:all:", { MessageFetchAllSocketListener() }, false, false, false),
    READ("message:read", "message:read:", { MessageReadSocketListener() }, true, false, false),
    /**
     * SYNC is the only constant whose initSendEmit starts as true.
     */
    SYNC("message:sync", "message:sync:", { MessageSyncPagingListener() }, false, false, true),
    UPDATE("message:update", "message:update:", { MessageUpdateSocketListener() }, true, false, false),
    EVENT("message:event", "message:event:", { MessageEventSocketListener() }, true, false, false),
    /**
     * NONE is the only manual constant, and the only one with empty emit and listen names.
     */
    NONE("", "", null, false, true, false);

    /** The emit name, as MessageListSocketListener reads it. */
    val eventName: String get() = emit

    override fun clazz(): SocketEmitterListener? = listener?.invoke()
    override fun emitName(): String = emit
    override fun listenName(): String = listen
    override fun coreEvent(): SocketIO.CoreEvent = SocketIO.CoreEvent.MESSAGE
    override fun isListenNewRoom(): Boolean = listenNewRoom
    override fun isManual(): Boolean = manual
    override fun isInitSendEmit(): Boolean = initSendEmit
    /**
     * Enum constants are single instances, so a value set here holds for every user of the
     * constant for the life of the process.
     */
    override fun setInitSendEmit(initSendEmit: Boolean) {
        this.initSendEmit = initSendEmit
    }
}
