package app.call.webrtc

import sdp.SdpObserverAdapter
import timber.log.Timber

/**
 * Observes applying a remote answer. Success is only logged, while failure marks the connection as
 * being reset and asks peerListener to rebuild it, as setRemoteDescriptionOffer does.
 */
internal class SetRemoteAnswerObserver(
    private val peerDeviceConnection: PeerDeviceConnection
) : SdpObserverAdapter() {
    override fun onSetFailure(error: String) {
        super.onSetFailure(error)
        Timber.d("WebRTCCall PeerDeviceConnection setRemoteDescriptionAnswer onSetFailure = $error")
        peerDeviceConnection.apply {
            // The flag is set first, so the resulting close is not reported as CLOSED.
            isResetConnection = true
            peerListener.onRequestResetConnection()
        }
    }

    override fun onSetSuccess() {
        Timber.d("WebRTCCall PeerDeviceConnection setRemoteDescriptionAnswer onSetSuccess")
    }

}
