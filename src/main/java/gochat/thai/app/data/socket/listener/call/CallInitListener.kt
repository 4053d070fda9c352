/*
 * Listens on the per-user "call:init:<userId>" event and turns each parsed CallInitResponse into a
 * CallInfo, whose action goes to eventListener. It also serves as the send side of a call.
 * INCOMING, REQUESTING and BUSY are emitted here on "call:init". Every other send is handed to the
 * CallRoomListener taken from SocketIO.listeners. Joining runs in a fixed order: sendJoinCall arms
 * CallJoinRoomListener with this object and the call id, then emits "join:call:room". When the
 * matching reply arrives, onCallJoined wires this object's listeners into the room listener,
 * registers "call:<callId>" there, and only then tells eventListener.
 */
package gochat.thai.app.data.socket.listener.call

import app.call2.CallClient
import app.call2.CallInfo
import model.CallAction
import callmodel.CallDirection
import callmodel.CallMode
import app.call.peer.ReconnectState
import com.google.gson.reflect.TypeToken
import app.socket.emitter.BaseEmitterListener
import gochat.thai.app.data.call.peer.CallPeerSocketReceiverListener
import gochat.thai.app.data.call.peer.CallSocketSendListener
import gochat.thai.app.data.pref.AppSettingsCache
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.data.socket.reponse.CallInitResponse
import java.lang.reflect.Type
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription
import app.request.CallActionRequest
import socketevent.ChatSocketEvent
import app.socket.internal.SocketIO
import timber.log.Timber
import app.callback.ImageUtils

class CallInitListener : BaseEmitterListener<CallInitResponse>(), CallSocketSendListener, JoinCallEventListener {

    private val localDeviceId = AppSettingsCache.instance.getAndroidId()
    /**
     * Both casts run at construction, so the ROOM and JOIN entries must already be in
     * SocketIO.listeners with these types, or construction throws.
     */
    val roomListener = SocketIO.listeners[ChatSocketEvent.ROOM] as CallRoomListener
    val joinListener = SocketIO.listeners[ChatSocketEvent.JOIN] as CallJoinRoomListener

    /**
     * Read only in onCallJoined, where it is copied onto the room listener; a value set after the
     * join reply arrives does not reach the room.
     */
    var peerListener: CallPeerSocketReceiverListener? = null
    /**
     * Set to CallClient.instance in onCreate, and also copied onto the room listener on join.
     */
    var eventListener: CallEventListener? = null

    override fun sendEmit() {

    }

    override fun disconnectFromRoom() {
        roomListener.disconnectFromRoom()
    }

    override fun sendOfferSdp(sessionId: String, sdp: SessionDescription) {
        return roomListener.sendOfferSdp(sessionId, sdp)
    }

    override fun sendAnswerSdp(sessionId: String, sdp: SessionDescription) {
        return roomListener.sendAnswerSdp(sessionId, sdp)
    }

    override fun sendLocalIceCandidate(sessionId: String, candidate: IceCandidate) {
        return roomListener.sendLocalIceCandidate(sessionId, candidate)
    }

    override fun sendRequestReconnect(sessionId: String, state: ReconnectState) {
        return roomListener.sendRequestReconnect(sessionId, state)
    }

    override fun sendRequestConnect() {
        return roomListener.sendRequestConnect()
    }

    override fun sendPeerConnected() {
        return roomListener.sendPeerConnected()
    }

    /**
     * Only stores ids, mode and direction in the room listener, whose later sends read them from
     * its callInfo.
     */
    override fun initCallRoomId(
        sessionId: String,
        callId: String,
        callMode: CallMode,
        callDirection: CallDirection
    ) {
        roomListener.initCallRoomId(sessionId, callId, callMode, callDirection)
        Timber.d("WebRTCCall : initCallRoomId callId = $callId")
    }

    override fun sendJoinCall(
        sessionId: String,
        callId: String,
        callMode: CallMode,
        callDirection: CallDirection
    ) {
        // Set before registering, so the join reply reaches onCallJoined here and is matched
        // against this call id; replies for other ids are dropped.
        joinListener.eventListener = this
        joinListener.callId = callId

        val request = CallActionRequest()
        request.deviceId = localDeviceId
        request.sessionId = sessionId
        request.callId = callId
        // The per-call reply event is registered before the request is emitted, so it is already
        // listened for when the reply comes.
        joinListener.registerListener(mutableListOf("join:call:room:" + callId), joinListener)
        joinListener.emitEvent("join:call:room", ImageUtils.gson.toJson(request))

        Timber.d("WebRTCCall sendJoinCall callId = $callId")
        Timber.d("WebRTCCall : sendJoinCall callId = $callId")
    }

    override fun sendCallAction(sessionId: String, callId: String, action: CallAction) {
        // Only these three actions carry the given ids directly on "call:init". Every other action
        // goes through the room listener, which ignores the sessionId and callId passed in and
        // uses its stored callInfo instead.
        when (action) {
            CallAction.INCOMING,
            CallAction.REQUESTING,
            CallAction.BUSY -> {

                val request = CallActionRequest()
                request.deviceId = localDeviceId
                request.sessionId = sessionId
                request.callId = callId
                request.callAction = action
                emitEvent(
                        "call:init",
                        ImageUtils.gson.toJson(request)
                )
                Timber.d("WebRTCCall CallInit action [Request] callId = $callId")
                Timber.d("WebRTCCall CallInit action [Request] = ${action.name}")
            }

            else -> roomListener.sendCallAction(sessionId, callId, action)

        }

    }

    override fun listen(): List<String> {
        // The user id is read each time listen is called, so the event name follows whichever user
        // is current then.
        return listOf("call:init:" + UserInstance.getInstance().getUserId())
    }

    override fun getTypeToken(): Type {
        return object : TypeToken<CallInitResponse>() {}.type
    }

    override fun onParsed(response: CallInitResponse) {
        // Missing ids become empty strings, so CallInfo always gets non-null values.
        val deviceId = response.deviceId ?: ""
        val sessionId = response.sessionId ?: ""
        val callId = response.callId ?: ""
        val callerRes = response.caller
        val calleeId = response.callee?.id ?: ""
        val videoCall = response.isVideoCall
        val callAction = response.callAction

        val callMode = if (videoCall == true) CallMode.VIDEO else CallMode.VOICE
        // OUTGOING only when the caller id is non-null and equals the current user id; for example
        // caller "7" and user "7" gives OUTGOING, while a null caller or caller "8" gives
        // INCOMING.
        val callDirection = if (callerRes?.id != null && callerRes.id == gochat.thai.app.data.pref.UserInstance.getInstance().getUserId()) CallDirection.OUTGOING else CallDirection.INCOMING
        val callInfo = CallInfo(deviceId, sessionId, callId, callerRes, calleeId, callDirection, callMode)

        // Does nothing when the response has no action.
        fun checkReceivedAction() {
            callAction?.run {
                eventListener?.onCallReceivedAction(callInfo, this)
            }
        }

        Timber.d("WebRTCCall CallInitListener callAction = ${callAction?.name}")
        checkReceivedAction()
    }


    override fun onCreate() {
        Timber.d("WebRTCCall CallInitListener onCreate")
        eventListener = CallClient.instance
    }

    override fun onDestroy() {
        Timber.d("WebRTCCall CallInitListener onDestroy")
    }

    /**
     * deviceId is not used here; only the session and call ids move into the room state.
     */
    override fun onCallJoined(sessionId: String, callId: String, deviceId: String) {
        roomListener.peerListener = peerListener
        roomListener.eventListener = eventListener
        roomListener.run {
            // copy replaces only the ids, so the mode and direction stored earlier by
            // initCallRoomId are kept.
            this.callInfo = this.callInfo.copy(sessionId = sessionId, callId = callId)

            // The room listens on "call:<callId>"; disconnectFromRoom unregisters the same name
            // from callInfo.callId, so both must use this id.
            registerListener(mutableListOf("call:" + callId), this)
        }
        Timber.d("WebRTCCall onJoined callId = ${roomListener.callInfo.callId}")

        // Runs after registration, so room events for this call are already listened for when the
        // client is told.
        eventListener?.onCallJoined(sessionId, callId)
    }



}
