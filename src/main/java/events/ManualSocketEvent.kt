/*
 * Lists socket events handled outside the automatic connect flow: every constant is manual, none
 * listens per room or starts with initSendEmit set, and all report the ME core event. Getters
 * return the constructor values unchanged.
 */
package events

import app.socket.internal.SocketIO
import gochat.thai.app.data.socket.event.ISocketEventEnum
import gochat.thai.app.data.socket.listener.SocketEmitterListener
import gochat.thai.app.data.socket.listener.app.AppAliveListener
import gochat.thai.app.data.socket.listener.app.AppSocketIdListener
import gochat.thai.app.data.socket.listener.app.KeepAliveListener
import gochat.thai.app.data.socket.listener.app.SignInOptionSocketListener

/**
 * Events the app emits itself (alive) or only listens to (auth, socketId, keepAlive); none is emitted when the socket connects. NONE stands for no event.
 */
enum class ManualSocketEvent(
    private val emit: String,
    private val listen: String,
    private val listener: (() -> SocketEmitterListener)?,
    private val listenNewRoom: Boolean,
    private val manual: Boolean,
    private var initSendEmit: Boolean,
) : ISocketEventEnum {
    ALIVE("alive", "alive", { AppAliveListener() }, false, true, false),
    AUTH("auth", "auth", { SignInOptionSocketListener() }, false, true, false),
    SOCKET_ID("socketId", "socketId", { AppSocketIdListener() }, false, true, false),
    KEEP_ALIVE("keepAlive", "keepAlive", { KeepAliveListener() }, false, true, false),
    /**
     * NONE has no listener factory, so clazz() returns null for it and only for it.
     */
    NONE("", "", null, false, true, false);

    /**
     * Each call invokes the factory anew, giving a fresh listener per call.
     */
    override fun clazz(): SocketEmitterListener? = listener?.invoke()
    override fun emitName(): String = emit
    override fun listenName(): String = listen
    override fun coreEvent(): SocketIO.CoreEvent = SocketIO.CoreEvent.ME
    override fun isListenNewRoom(): Boolean = listenNewRoom
    override fun isManual(): Boolean = manual
    override fun isInitSendEmit(): Boolean = initSendEmit
    /**
     * Changes the flag on the enum constant itself, so the new value is shared process-wide.
     */
    override fun setInitSendEmit(initSendEmit: Boolean) {
        this.initSendEmit = initSendEmit
    }
}
