/*
 * Continues a locally started offer the same way as the accept-reconnect path. When the offer is
 * created, it flags the offer as outstanding, sets CREATED_OFFER and installs the SDP locally;
 * onIceGatheringChange sends it after gathering completes. Failures are only logged and leave the
 * state unchanged.
 */
package app.call.webrtc

import app.call.peer.ConnectionState
import org.webrtc.SessionDescription
import sdp.SdpObserverAdapter
import timber.log.Timber

internal class CreateOfferObserver(private val peerDeviceConnection: PeerDeviceConnection
) : SdpObserverAdapter() {
    override fun onCreateFailure(error: String) {
        super.onCreateFailure(error)
        Timber.d("WebRTCCall PeerDeviceConnection createOffer onCreateFailure")
    }

    override fun onCreateSuccess(desc: SessionDescription) {
        super.onCreateSuccess(desc)
        peerDeviceConnection.apply {
            Timber.d("WebRTCCall PeerDeviceConnection createOffer onCreateSuccess peerState = $peerState")
            // updatePeerState clears this flag on CONNECTED or RECONNECT_FAILED; until then,
            // remote offers trigger a reconnect instead of an answer.
            isOfferPending = true
            updatePeerState(ConnectionState.CREATED_OFFER)
            peerConnection?.setLocalDescription(object : SdpObserverAdapter() {
                override fun onSetSuccess() {
                    Timber.d("WebRTCCall PeerDeviceConnection createOffer onSetSuccess")
                }

                override fun onSetFailure(error: String) {
                    super.onSetFailure(error)
                    Timber.d("WebRTCCall PeerDeviceConnection createOffer onSetFailure")
                }
            }, desc)
        }

    }
}
