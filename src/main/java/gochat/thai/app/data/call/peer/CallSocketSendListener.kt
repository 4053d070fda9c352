/*
 * Outgoing signaling over the call socket: joining and initializing a room, connect and reconnect
 * requests, call actions, local ICE candidates, and SDP offers and answers. The ICE and SDP
 * senders take only the room id.
 */
package gochat.thai.app.data.call.peer

import model.CallAction
import callmodel.CallDirection
import callmodel.CallMode
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription
import app.call.peer.ReconnectState

interface CallSocketSendListener {
    fun sendRequestReconnect(callRoomId: String, reconnectState: ReconnectState)
    fun sendRequestConnect()
    fun sendCallAction(callRoomId: String, callConnectionId: String, callAction: CallAction)
    fun sendJoinCall(
        callRoomId: String,
        callConnectionId: String,
        callMode: CallMode,
        callDirection: CallDirection
    )
    fun sendPeerConnected()
    fun disconnectFromRoom()
    fun sendLocalIceCandidate(callRoomId: String, iceCandidate: IceCandidate)
    /**
     * Takes the same four parameters as sendJoinCall; this interface sets no order between the two
     * calls.
     */
    fun initCallRoomId(callRoomId: String, callConnectionId: String, callMode: CallMode, callDirection: CallDirection)
    fun sendOfferSdp(callRoomId: String, sessionDescription: SessionDescription)
    fun sendAnswerSdp(callRoomId: String, sessionDescription: SessionDescription)
}
