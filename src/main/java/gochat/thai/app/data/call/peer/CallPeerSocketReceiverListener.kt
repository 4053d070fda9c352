/*
 * Callbacks for signaling received over a socket: connection acceptance, SDP offers and answers,
 * remote ICE candidates, and reset and reconnect requests. All but onSendResetConnection carry a
 * call room id, and most also carry a call connection id.
 */
package gochat.thai.app.data.call.peer

import org.webrtc.IceCandidate
import org.webrtc.SessionDescription
import app.call.peer.ReconnectState

interface CallPeerSocketReceiverListener {
    fun onAcceptConnect(callRoomId: String, callConnectionId: String)
    fun onReceivedOffer(
        callRoomId: String,
        callConnectionId: String,
        sessionDescription: SessionDescription
    )
    fun onReceivedResetConnection(callRoomId: String, callConnectionId: String)
    fun onSendResetConnection()

    fun onReceivedAnswer(
        callRoomId: String,
        callConnectionId: String,
        sessionDescription: SessionDescription
    )

    fun onReceivedRequestReconnect(callRoomId: String, reconnectState: ReconnectState)

    fun onRemoteIceCandidate(
        callRoomId: String,
        callConnectionId: String,
        iceCandidate: IceCandidate
    )
}
