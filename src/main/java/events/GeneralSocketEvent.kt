/*
 * Names the user's own me:* socket events; each constant pairs identical emit and listen names
 * with a listener factory and three flags, all read through the ISocketEventEnum getters. None
 * listens per room or is manual, every one reports the ME core event, and ROOMS alone starts with
 * initSendEmit set.
 */
package events

import app.socket.internal.SocketIO
import gochat.thai.app.data.socket.event.ISocketEventEnum
import gochat.thai.app.data.socket.listener.SocketEmitterListener
import gochat.thai.app.data.socket.listener.me.MeContactUpdateSocketListener
import gochat.thai.app.data.socket.listener.me.MeOfficialUpdateSocketListener
import gochat.thai.app.data.socket.listener.me.MeProfileUpdateSocketListener
import gochat.thai.app.data.socket.listener.me.MeRoomUpdateSocketListener
import gochat.thai.app.data.socket.listener.me.MeRoomsSocketListener

/**
 * Changes to the user's own data (me:*); the room list is fetched on connect.
 */
enum class GeneralSocketEvent(
    private val emit: String,
    private val listen: String,
    private val listener: (() -> SocketEmitterListener)?,
    private val listenNewRoom: Boolean,
    private val manual: Boolean,
    private var initSendEmit: Boolean,
) : ISocketEventEnum {
    ROOM("me:room", "me:room", { MeRoomUpdateSocketListener() }, false, false, false),
    /**
     * The only constant emitted on connect; its flag can later be changed through setInitSendEmit.
     */
    ROOMS("me:rooms", "me:rooms", { MeRoomsSocketListener() }, false, false, true),
    PROFILE("me:profile", "me:profile", { MeProfileUpdateSocketListener() }, false, false, false),
    CONTACT("me:contact", "me:contact", { MeContactUpdateSocketListener() }, false, false, false),
    OFFICIAL("me:official", "me:official", { MeOfficialUpdateSocketListener() }, false, false, false);

    /**
     * Builds a new listener per call from the stored factory; every constant here has one, so it
     * is never null.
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
