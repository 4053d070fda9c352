/*
 * Joins newly added rooms over the socket and, when a join is answered on the JOIN channel, asks
 * socketManager to sync that room's messages. onEmitNewRoom sends join:room with the room's
 * session id and the current user id, only while socketManager.joinSettings is enabled; sendEmit
 * sends nothing. onParsed chooses the time the message sync starts from.
 */
package gochat.thai.app.data.socket.listener.rooms

import app.callback.ImageUtils
import com.google.gson.reflect.TypeToken
import app.socket.emitter.BaseEmitterListener
import event.RoomSocketEvent
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.data.socket.reponse.BaseSocketResponse
import gochat.thai.app.data.socket.reponse.RoomJoinSocketResponse
import gochat.thai.app.data.socket.request.RoomJoinSocketRequest
import model.SessionType
import java.lang.reflect.Type

class RoomJoinSocketListener : BaseEmitterListener<BaseSocketResponse<*>>() {
    override fun onParsed(data: BaseSocketResponse<*>) {
        data as BaseSocketResponse<RoomJoinSocketResponse>

        data.data?.let { joinResponse ->

            val syncTime: String? = if (joinResponse.sessionType == SessionType.GROUP) {
                joinResponse.joinedTime
            } else {
                UserInstance.instance.getSyncTime(UserPreference.UserPreferenceKey.MESSAGES)
            }
            socketManager.needSyncMessageInRoom(joinResponse.sessionId.orEmpty(), syncTime.orEmpty(), true)
        }
    }

    override fun getTypeToken(): Type =
        object : TypeToken<BaseSocketResponse<RoomJoinSocketResponse>>() {}.type


    override fun listen(): List<String> {
        return listOf(RoomSocketEvent.JOIN.listenName())
    }

    /**
     * joinedTime is not used; the request holds only the session id and user id.
     */
    override fun onEmitNewRoom(newRoom: Room, userId: String, joinedTime: String?) {
        val sessionId = newRoom.sessionId.orEmpty()
        val joinSetting = socketManager.joinSettings
        if (joinSetting.enabled) {
            val requestJson = ImageUtils.gson.toJson(
                RoomJoinSocketRequest(sessionId = sessionId, userId = UserInstance.instance.getUserId())
            )
            emitEvent("join:room", requestJson)
        }
    }

    override fun sendEmit() {

    }

    override fun onCreate() {

    }

    override fun onDestroy() {

    }
}
