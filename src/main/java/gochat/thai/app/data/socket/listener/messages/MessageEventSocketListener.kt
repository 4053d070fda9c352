package gochat.thai.app.data.socket.listener.messages

import app.socket.emitter.BaseEmitterListener
import socket.CallSocketEvent
import gochat.thai.app.data.socket.reponse.BaseSocketResponse
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Listener type of "message:event". CallSocketEvent.EVENT registers no listener, so
 * RoomRemovedConsumer's check finds none; a room's removal is handled by the base listener.
 */
class MessageEventSocketListener : BaseEmitterListener<Any>() {
    override fun getTypeToken(): Type = object : TypeToken<BaseSocketResponse<Any>>() {}.type

    /** One event name per room the socket knows, as the per-room message listeners listen. */
    override fun listen(): List<String>? =
        socketManager.getSessionIds().map { CallSocketEvent.EVENT.listenName() + it }

    override fun onCreate() {}

    // The server sends these events unasked.
    override fun sendEmit() {}
}
