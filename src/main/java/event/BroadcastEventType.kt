/*
 * Binds the official-account socket events to their emit and listen names, a listener factory and
 * flags that the ISocketEventEnum getters below return unchanged. Every constant reports the ME
 * core event, and only LIST is set up to emit when the socket connects.
 */
package event

import app.socket.internal.SocketIO
import gochat.thai.app.data.socket.event.ISocketEventEnum
import gochat.thai.app.data.socket.listener.SocketEmitterListener
import gochat.thai.app.data.socket.listener.official.OfficialBroadcastSocketListener
import gochat.thai.app.data.socket.listener.official.OfficialUpdateSocketListener
import gochat.thai.app.data.socket.listener.official.OfficialsListSocketListener

/**
 * Official accounts: the list (officials) and, per official, broadcasts and updates (name followed by the official's id).
 */
enum class BroadcastEventType(
    private val emit: String,
    private val listen: String,
    private val listener: (() -> SocketEmitterListener)?,
    private val listenNewRoom: Boolean,
    private val manual: Boolean,
    private var initSendEmit: Boolean,
) : ISocketEventEnum {
    /**
     * Both per-official entries listen under a name ending in a colon and set listenNewRoom,
     * unlike LIST.
     */
    BROADCAST("broadcast", "broadcast:", { OfficialBroadcastSocketListener() }, true, false, false),
    LIST("officials", "officials", { OfficialsListSocketListener() }, false, false, true),
    UPDATE("official:update", "official:update:", { OfficialUpdateSocketListener() }, true, false, false);

    /**
     * The factory runs on each call, so each call yields a fresh listener.
     */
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
