package sdp

import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

/**
 * SdpObserver whose callbacks do nothing, so each observer overrides only the results it acts on.
 */
open class SdpObserverAdapter : SdpObserver {
    override fun onCreateSuccess(desc: SessionDescription) {
    }

    override fun onSetSuccess() {
    }

    override fun onCreateFailure(error: String) {
    }

    override fun onSetFailure(error: String) {
    }
}
