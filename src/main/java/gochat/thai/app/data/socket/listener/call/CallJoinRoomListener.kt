/*
 * Takes replies to a join request on events that CallInitListener registers, since listen itself
 * returns none. A reply whose callId differs from the stored callId is dropped. A matching reply
 * is passed on with its session, call and device ids, each defaulting to an empty string.
 */
package gochat.thai.app.data.socket.listener.call

import com.google.gson.reflect.TypeToken
import app.socket.emitter.BaseEmitterListener
import gochat.thai.app.data.remote.response.JoinCallResponse
import java.lang.reflect.Type

class CallJoinRoomListener : BaseEmitterListener<JoinCallResponse>() {

    var eventListener: JoinCallEventListener? = null
    var callId: String? = null

    override fun sendEmit() {

    }

    override fun listen(): List<String> {
        return emptyList()
    }

    override fun onParsed(response: JoinCallResponse) {
        val sessionId = response.sessionId ?: ""
        val callId = response.callId ?: ""
        val deviceId = response.deviceId ?: ""


        // The reply's id is never null here, so while this.callId is null every reply is dropped;
        // with "c1" stored, a reply for "c2" is ignored.
        if (callId != this.callId) {
            return
        }

        fun checkCallJoined() {
            eventListener?.run {
                onCallJoined(sessionId, callId, deviceId)
            }
        }

        checkCallJoined()
    }

    override fun onCreate() {

    }

    override fun onDestroy() {

    }

    override fun getTypeToken(): Type {
        return object : TypeToken<JoinCallResponse>() {}.type
    }
}
