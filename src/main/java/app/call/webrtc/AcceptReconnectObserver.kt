/*
 * Continues a local offer made while accepting a reconnect. When the offer is created, it flags
 * the offer as outstanding, moves the connection to CREATED_OFFER and installs the SDP as the
 * local description; failures are only logged. The offer is not sent here: PeerDeviceConnection
 * sends it once ICE gathering completes in CREATED_OFFER.
 */
package app.call.webrtc

import app.call.peer.ConnectionState
import org.webrtc.SessionDescription
import sdp.SdpObserverAdapter
import timber.log.Timber

internal class AcceptReconnectObserver(
    private val peerDeviceConnection: PeerDeviceConnection
) : SdpObserverAdapter() {
    override fun onCreateFailure(error: String) {
        super.onCreateFailure(error)
        Timber.d("WebRTCCall PeerDeviceConnection onAcceptReconnect onCreateFailure")
    }

    override fun onCreateSuccess(desc: SessionDescription) {
        super.onCreateSuccess(desc)
        Timber.d("WebRTCCall PeerDeviceConnection onAcceptReconnect onCreateSuccess")
        peerDeviceConnection.apply {
            // While this flag is true, setRemoteDescriptionOffer schedules a reconnect instead of
            // answering a remote offer.
            isOfferPending = true
            updatePeerState(ConnectionState.CREATED_OFFER)
            peerConnection?.setLocalDescription(object : SdpObserverAdapter() {
                override fun onSetSuccess() {
                    Timber.d("WebRTCCall PeerDeviceConnection onAcceptReconnect onSetSuccess")

                }

                override fun onSetFailure(error: String) {
                    super.onSetFailure(error)
                    Timber.d("WebRTCCall PeerDeviceConnection onAcceptReconnect onSetFailure")
                }

            }, desc)
        }

    }

}
