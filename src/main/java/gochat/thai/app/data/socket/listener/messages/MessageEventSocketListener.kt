/*
 * Listens for room message events on one channel per room session, named by
 * CallSocketEvent.EVENT's listen name followed by the session ID. listen() gives the channels of
 * the sessions the socket manager knows when listening starts. onListenNewRoom and onRemoveRoom
 * add or drop a single room's channel after the base class has handled the room. No request is
 * ever emitted from here: events only arrive.
 */
package gochat.thai.app.data.socket.listener.messages

import app.chat.MessageGroup
import app.socket.emitter.BaseEmitterListener
import app.socket.internal.SocketQueue
import app.state.StatefulValue
import com.google.gson.reflect.TypeToken
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.socket.reponse.BaseSocketResponse
import socket.CallSocketEvent
import java.lang.reflect.Type

/**
 * Message events of each room ("message:event:<sessionId>"): every event's messages are handed
 * to the SocketQueue under CallSocketEvent.EVENT, in arrival order.
 */
class MessageEventSocketListener : BaseEmitterListener<Any>() {

    /**
     * The TypeToken keeps the generic argument, so the parser builds a
     * BaseSocketResponse<MessageGroup>; the unchecked cast in onParsed depends on this.
     */
    override fun getTypeToken(): Type =
        object : TypeToken<BaseSocketResponse<MessageGroup>>() {}.type

    override fun onParsed(response: Any) {
        response as BaseSocketResponse<MessageGroup>
        // A response without data is dropped and nothing is queued.
        val data = response.data ?: return
        SocketQueue.enqueue(StatefulValue<MessageGroup>().apply {
            event = CallSocketEvent.EVENT
            value = data
        })
    }

    override fun listen(): List<String> =
        socketManager.getSessionIds().map { CallSocketEvent.EVENT.listenName() + it }

    override fun onCreate() {}

    override fun onListenNewRoom(room: Room, userId: String) {
        super.onListenNewRoom(room, userId)
        registerListener(listOf(CallSocketEvent.EVENT.listenName() + (room.sessionId ?: "")), this)
    }

    override fun onRemoveRoom(room: Room) {
        super.onRemoveRoom(room)
        // The channel name is built the same way as in onListenNewRoom, so this removes exactly
        // the channel that was registered for this room.
        unregisterListener(CallSocketEvent.EVENT.listenName() + (room.sessionId ?: ""))
    }

    override fun sendEmit() {}
}
