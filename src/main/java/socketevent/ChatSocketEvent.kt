/*
 * The fields have the same shape as the message events, but all three constants route to the ME
 * core event and are manual. listenNewRoom is false for all of them, and initSendEmit starts
 * false.
 */
package socketevent

import app.socket.internal.SocketIO
import gochat.thai.app.data.socket.event.ISocketEventEnum
import gochat.thai.app.data.socket.listener.SocketEmitterListener
import gochat.thai.app.data.socket.listener.call.CallInitListener
import gochat.thai.app.data.socket.listener.call.CallJoinRoomListener
import gochat.thai.app.data.socket.listener.call.CallRoomListener

/**
 * Call signalling: incoming calls (call:init:<userId>), the call room (call:<callId>) and joining
 * it (join:call:room:<callId>). The room listeners subscribe per call, not on connect.
 */
enum class ChatSocketEvent(
    private val emit: String,
    private val listen: String,
    private val listener: (() -> SocketEmitterListener)?,
    private val listenNewRoom: Boolean,
    private val manual: Boolean,
    private var initSendEmit: Boolean,
) : ISocketEventEnum {
    INIT("call:init", "call:init:", { CallInitListener() }, false, true, false),
    ROOM("call", "call:", { CallRoomListener() }, false, true, false),
    JOIN("join:call:room", "join:call:room:", { CallJoinRoomListener() }, false, true, false);

    /**
     * A new listener object is created on each call, so listeners are not shared between
     * subscriptions.
     */
    override fun clazz(): SocketEmitterListener? = listener?.invoke()
    override fun emitName(): String = emit
    override fun listenName(): String = listen
    override fun coreEvent(): SocketIO.CoreEvent = SocketIO.CoreEvent.ME
    override fun isListenNewRoom(): Boolean = listenNewRoom
    override fun isManual(): Boolean = manual
    override fun isInitSendEmit(): Boolean = initSendEmit
    /**
     * The flag lives on the enum constant, so setting it here changes it for every holder of that
     * constant.
     */
    override fun setInitSendEmit(initSendEmit: Boolean) {
        this.initSendEmit = initSendEmit
    }
}
