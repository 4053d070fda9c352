/*
 * Emits join:all:rooms with the current user's id, serialized by the shared Gson from ImageUtils,
 * and listens on the JOIN_ALL channel. Replies are parsed as a BaseSocketResponse of
 * RoomJoinSocketResponse, and this class overrides nothing that acts on them.
 */
package gochat.thai.app.data.socket.listener.rooms

import app.callback.ImageUtils
import com.google.gson.reflect.TypeToken
import app.socket.emitter.BaseEmitterListener
import event.RoomSocketEvent
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.data.socket.reponse.BaseSocketResponse
import gochat.thai.app.data.socket.reponse.RoomJoinSocketResponse
import gochat.thai.app.data.socket.request.RoomJoinSocketRequest
import java.lang.reflect.Type

class RoomJoinAllSocketListener : BaseEmitterListener<BaseSocketResponse<Unit>>() {

    override fun getTypeToken(): Type =
        object : TypeToken<BaseSocketResponse<RoomJoinSocketResponse>>() {}.type


    override fun listen(): List<String> {
        return listOf(RoomSocketEvent.JOIN_ALL.listenName())
    }

    override fun sendEmit() {
        val userId = UserInstance.instance.getUserId()
        val requestJson = ImageUtils.gson.toJson(RoomJoinSocketRequest(userId = userId))

        emitEvent("join:all:rooms", requestJson)
    }

    override fun onCreate() {

    }

    override fun onDestroy() {

    }
}
