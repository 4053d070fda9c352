/*
 * Holds the state of the current call room in callInfo and sends every room action on the "call"
 * event with those ids and this device's id. It parses events from "call:<callId>", which
 * CallInitListener registers after a join. SDP, ICE and reconnect messages from other devices go
 * to peerListener, and the other actions go to eventListener. callInfo must be filled by
 * initCallRoomId or onCallJoined before sends carry real ids, and disconnectFromRoom unregisters
 * the event and resets that state.
 */
package gochat.thai.app.data.socket.listener.call

import app.call2.CallInfo
import model.CallAction
import callmodel.CallDirection
import callmodel.CallMode
import app.call.peer.ReconnectState
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import app.socket.emitter.BaseEmitterListener
import gochat.thai.app.data.call.peer.CallPeerSocketReceiverListener
import gochat.thai.app.data.call.peer.CallSocketSendListener
import gochat.thai.app.data.pref.AppSettingsCache
import gochat.thai.app.data.remote.response.CallResponse
import java.lang.reflect.Type
import org.json.JSONObject
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription
import app.request.CallActionRequest
import timber.log.Timber
import app.callback.ImageUtils

class CallRoomListener : BaseEmitterListener<CallResponse>(), CallSocketSendListener {

    /**
     * Compared with each response's deviceId to tell this device's own messages from those of the
     * remote side.
     */
    val localDeviceId = AppSettingsCache.instance.getAndroidId()

    /**
     * Receives SDP, ICE, connect and reconnect messages; it is assigned by CallInitListener when a
     * join is confirmed.
     */
    var peerListener: CallPeerSocketReceiverListener? = null
    var eventListener: CallEventListener? = null

    override fun disconnectFromRoom() {
        Timber.d("WebRTCCall disconnectFromRoom")
        // Must run before callInfo is reset, because the event name is built from the current call
        // id.
        unregisterListener("call:" + callInfo.callId)
        // After this, sends carry the ids of an empty CallInfo until the room is set up again.
        callInfo = CallInfo()
    }

    override fun sendEmit() {

    }

    override fun sendOfferSdp(sessionId: String, sdp: SessionDescription) {
        Timber.d("WebRTCCall sendOfferSdp")
        val jsonObject = JsonObject()
        jsonObject.addProperty("sdp", sdp.description)
        // The payload is {"sdp": description}; the sessionId argument is not used, since the ids
        // come from callInfo.
        return sendActionRequest(CallAction.OFFER, jsonObject.toString())
    }

    override fun sendAnswerSdp(sessionId: String, sdp: SessionDescription) {
        Timber.d("WebRTCCall sendAnswerSdp")
        val jsonObject = JsonObject()
        jsonObject.addProperty("sdp", sdp.description)
        return sendActionRequest(CallAction.ANSWER, jsonObject.toString())
    }

    override fun sendLocalIceCandidate(sessionId: String, candidate: IceCandidate) {
        Timber.d("WebRTCCall sendLocalIceCandidate : ${gson.toJson(candidate)}")

        val jsonObject = JsonObject()
        // These keys, label, id and candidate, are the ones read back when CANDIDATES are parsed
        // in onParsed.
        jsonObject.addProperty("label", candidate.sdpMLineIndex)
        jsonObject.addProperty("id", candidate.sdpMid)
        jsonObject.addProperty("candidate", candidate.sdp)
        return sendActionRequest(CallAction.CANDIDATES, jsonObject.toString())
    }

    override fun sendRequestReconnect(sessionId: String, state: ReconnectState) {
        Timber.d("WebRTCCall sendRequestReconnect")
        // Relies on each ReconnectState name also being a CallAction constant; valueOf throws
        // IllegalArgumentException otherwise. onParsed maps the names back the same way.
        sendActionRequest(CallAction.valueOf(state.name), null)
    }

    override fun sendRequestConnect() {
        sendActionRequest(CallAction.REQUEST_CONNECT, null)
    }


    override fun sendPeerConnected() {
        sendActionRequest(CallAction.PEER_SUCCESS, null)
    }

    override fun initCallRoomId(
        sessionId: String,
        callId: String,
        callMode: CallMode,
        callDirection: CallDirection
    ) {
        // copy replaces these four fields and keeps the rest, such as the caller.
        callInfo = callInfo.copy(
            sessionId = sessionId,
            callId = callId,
            callDirection = callDirection,
            callMode = callMode
        )
        Timber.d("WebRTCCall initCallRoomId callId = ${callInfo.callId}")
    }

    /**
     * Does nothing here; the join request is emitted by CallInitListener.
     */
    override fun sendJoinCall(
        sessionId: String,
        callId: String,
        callMode: CallMode,
        callDirection: CallDirection
    ) {
        //not implements
    }

    /**
     * The sessionId and callId arguments are ignored; sendActionRequest takes both from callInfo.
     */
    override fun sendCallAction(sessionId: String, callId: String, action: CallAction) {
        return sendActionRequest(action, null)
    }

    /**
     * Shared by every send and by the resume check, which reports this stored call rather than the
     * received one.
     */
    var callInfo = CallInfo()

    override fun listen(): List<String> {
        return emptyList()
    }

    override fun getTypeToken(): Type {
        return object : TypeToken<CallResponse>() {}.type
    }

    override fun onParsed(response: CallResponse) {
        val sessionId = response.sessionId ?: ""
        val callId = response.callId ?: ""
        val callerRes = response.caller
        val calleeId = response.callee?.id ?: ""
        val deviceId = response.deviceId ?: ""
        val callAction = response.callAction
        val resetState = response.isResumeState
        val callPeerDataRes = response.callPeerData

        // Parsed as JSON only when non-empty; malformed text makes the JSONObject constructor
        // throw JSONException.
        val remoteMessage = if (callPeerDataRes?.isNotEmpty() == true) JSONObject(callPeerDataRes) else null
        // Shadows the field: dispatch below uses the received ids, while checkResumeAction reads
        // this.callInfo.
        val callInfo = CallInfo(deviceId, sessionId, callId, callerRes, calleeId)

        // Resetting the connection refers to the room's current call, not the received one
        fun checkResumeAction() {
            // Runs only when isResumeState is true; false and null skip it.
            if (resetState != true) return
            Timber.d("WebRTCCall checkResumeAction = ${this.callInfo.callId} action = ${callAction?.name}")
            peerListener?.onReceivedResetConnection(this.callInfo.sessionId, this.callInfo.callId)
        }


        fun checkCallReceivedAction() {
            callAction?.run {
                eventListener?.onCallReceivedAction(callInfo, this)
            }
        }

        Timber.d("WebRTCCall CallRoomListener deviceId = $deviceId")
        Timber.d("WebRTCCall CallRoomListener action [isMeDevice=${localDeviceId == deviceId}][Response] = ${callAction?.name}")
        // A response without an action is ignored.
        if (callAction != null) {
            when (callAction) {
                CallAction.REQUEST_CONNECT -> {
                    // A connect request from another device is answered at once with
                    // ACCEPT_CONNECT; this device's own request is ignored.
                    if (localDeviceId == deviceId) return
                    sendActionRequest(CallAction.ACCEPT_CONNECT, null)
                }

                CallAction.ACCEPT_CONNECT -> {
                    // Only an accept from another device reaches peerListener, but eventListener
                    // is told either way.
                    if (localDeviceId != deviceId) {
                        peerListener?.onAcceptConnect(callInfo.callId, callInfo.sessionId)
                    }
                    checkCallReceivedAction()
                }

                CallAction.REQUEST_RECONNECT,
                CallAction.ACCEPT_RECONNECT,
                    -> {
                    if (localDeviceId == deviceId) return

                    // The action name maps back to the ReconnectState of the same name, mirroring
                    // sendRequestReconnect.
                    val state = ReconnectState.valueOf(callAction.name)
                    peerListener?.onReceivedRequestReconnect(
                            callInfo.sessionId,
                            state
                    )
                }

                CallAction.CANDIDATES -> {
                    fun checkReceivedIceCandidate() {
                        remoteMessage?.run {
                            // A missing key or wrong type makes getString or getInt throw. The
                            // candidate is then dropped, and nothing happens at all when there is
                            // no peer data.
                            val iceCandidate = try {
                                IceCandidate(
                                        this.getString("id"),
                                        this.getInt("label"),
                                        this.getString("candidate")
                                )
                            } catch (e: Exception) {
                                null
                            }

                            if (iceCandidate != null) {
                                peerListener?.onRemoteIceCandidate(
                                        callInfo.sessionId, callInfo.callId, iceCandidate
                                )
                            }
                        }
                    }

                    if (localDeviceId != deviceId) {
                        checkReceivedIceCandidate()
                        // The resume check runs after the candidate is handed over, and only for
                        // messages from another device.
                        checkResumeAction()
                    }
                }

                CallAction.OFFER -> {
                    fun checkReceivedOffer() {
                        // fromCanonicalForm("OFFER") yields SessionDescription.Type.OFFER, and the
                        // SDP text is read from the "sdp" key written by sendOfferSdp.
                        val localSdpDesc = SessionDescription(
                                SessionDescription.Type.fromCanonicalForm("OFFER"), remoteMessage?.getString("sdp")
                        )

                        peerListener?.onReceivedOffer(
                                callInfo.sessionId, callInfo.callId, localSdpDesc
                        )
                    }

                    if (localDeviceId != deviceId) {
                        checkReceivedOffer()
                        checkResumeAction()
                    }
                }

                CallAction.ANSWER -> {
                    fun checkReceivedAnswer() {
                        // Same as the offer case, with type ANSWER and the "sdp" key written by
                        // sendAnswerSdp.
                        val localSdpDesc = SessionDescription(
                                SessionDescription.Type.fromCanonicalForm("ANSWER"), remoteMessage?.getString("sdp")
                        )

                        peerListener?.onReceivedAnswer(callInfo.sessionId, callInfo.callId, localSdpDesc)
                    }

                    if (localDeviceId != deviceId) {
                        checkReceivedAnswer()
                        checkResumeAction()
                    }
                }

                else -> {
                    // All other actions go to eventListener whichever device sent them.
                    checkCallReceivedAction()
                }
            }

        }

    }

    override fun onCreate() {

    }

    override fun onDestroy() {

    }

    /**
     * Every room message uses this device's id and the stored callInfo ids. callPeerData is null
     * for actions without SDP or ICE data.
     */
    private fun sendActionRequest(callAction: CallAction?, callPeerData: String?) {

        val request = CallActionRequest()
        request.deviceId = localDeviceId
        request.sessionId = callInfo.sessionId
        request.callId = callInfo.callId
        request.callAction = callAction
        request.callPeerData = callPeerData

        // The request is serialized with ImageUtils.gson and passed to emitEvent under "call".
        emitEvent("call", ImageUtils.gson.toJson(request))

        Timber.d("WebRTCCall CallListener callId = ${request.callId} action [Request] = ${callAction?.name}")
    }
}
