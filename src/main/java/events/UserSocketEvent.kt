/*
 * Maps the friend-list socket events to their identical emit and listen names, a listener factory
 * and three flags read through ISocketEventEnum. FRIENDS and RECOMMEND_LIST start with
 * initSendEmit set, the two update events do not, none is manual or per room, and all report the
 * ME core event.
 */
package events

import app.socket.internal.SocketIO
import gochat.thai.app.data.socket.event.ISocketEventEnum
import gochat.thai.app.data.socket.listener.SocketEmitterListener
import gochat.thai.app.data.socket.listener.friends.FriendRecommendListSocketListener
import gochat.thai.app.data.socket.listener.friends.FriendRecommendUpdateSocketListener
import gochat.thai.app.data.socket.listener.friends.FriendSyncSocketListener
import gochat.thai.app.data.socket.listener.friends.FriendUpdateSocketListener

/**
 * The user's friends lists: the full list and recommendations are fetched on connect, updates are pushed.
 */
enum class UserSocketEvent(
    private val emit: String,
    private val listen: String,
    private val listener: (() -> SocketEmitterListener)?,
    private val listenNewRoom: Boolean,
    private val manual: Boolean,
    private var initSendEmit: Boolean,
) : ISocketEventEnum {
    FRIENDS("friends", "friends", { FriendSyncSocketListener() }, false, false, true),
    RECOMMEND_LIST("friends:recommend", "friends:recommend", { FriendRecommendListSocketListener() }, false, false, true),
    /**
     * Pushed updates: initSendEmit starts false, so they are not emitted on connect.
     */
    RECOMMEND_UPDATE("friends:recommend:update", "friends:recommend:update", { FriendRecommendUpdateSocketListener() }, false, false, false),
    UPDATE("friend:update", "friend:update", { FriendUpdateSocketListener() }, false, false, false);

    /** The emit name, as FriendSyncSocketListener reads it. */
    val emitKey: String get() = emit

    /**
     * A new listener per call, built by the stored factory.
     */
    override fun clazz(): SocketEmitterListener? = listener?.invoke()
    override fun emitName(): String = emit
    override fun listenName(): String = listen
    override fun coreEvent(): SocketIO.CoreEvent = SocketIO.CoreEvent.ME
    override fun isListenNewRoom(): Boolean = listenNewRoom
    override fun isManual(): Boolean = manual
    override fun isInitSendEmit(): Boolean = initSendEmit
    /**
     * Mutates shared enum state, so every reader of this constant sees the new flag.
     */
    override fun setInitSendEmit(initSendEmit: Boolean) {
        this.initSendEmit = initSendEmit
    }
}
