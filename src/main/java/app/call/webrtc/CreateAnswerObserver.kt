/*
 * Continues the answer path that setRemoteDescriptionOffer starts. The created answer moves the
 * connection to CREATED_ANSWER and becomes the local description, and completed ICE gathering
 * later sends it through sendAnswerSdp. Creation and set failures are only logged, and no reset is
 * requested.
 */
package app.call.webrtc

import app.call.peer.ConnectionState
import org.webrtc.SessionDescription
import sdp.SdpObserverAdapter
import timber.log.Timber

internal class CreateAnswerObserver(private val peerDeviceConnection: PeerDeviceConnection) :
    SdpObserverAdapter() {
    override fun onCreateFailure(error: String) {
        super.onCreateFailure(error)
        Timber.d("WebRTCCall PeerDeviceConnection createAnswer onCreateFailure")
    }

    override fun onCreateSuccess(desc: SessionDescription) {
        super.onCreateSuccess(desc)
        peerDeviceConnection.apply {
            Timber.d("WebRTCCall PeerDeviceConnection createAnswer onCreateSuccess peerState = $peerState")
            // The state changes before setLocalDescription starts gathering, so the COMPLETE
            // handler already finds CREATED_ANSWER.
            updatePeerState(ConnectionState.CREATED_ANSWER)
            peerConnection?.setLocalDescription(object : SdpObserverAdapter() {
                override fun onSetSuccess() {
                    Timber.d("WebRTCCall PeerDeviceConnection createAnswer onSetSuccess")
                }

                override fun onSetFailure(error: String) {
                    Timber.d("WebRTCCall PeerDeviceConnection createAnswer onSetFailure")
                }
            }, desc)
        }

    }
}
