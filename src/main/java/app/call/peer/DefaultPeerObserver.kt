/*
 * Gives a base observer for peer connections and data channels in which six callbacks are fixed as
 * no-ops that subclasses cannot override. Subclasses must supply the remaining callbacks, and
 * onDataChannel is a no-op they may override.
 */
package app.call.peer

import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.RtpReceiver

abstract class DefaultPeerObserver : PeerConnection.Observer, DataChannel.Observer {
    final override fun onIceCandidatesRemoved(iceCandidates: Array<out IceCandidate>) {

    }

    final override fun onSignalingChange(state: PeerConnection.SignalingState) {

    }

    final override fun onIceConnectionReceivingChange(receiving: Boolean) {

    }

    final override fun onAddTrack(receiver: RtpReceiver, mediastreams: Array<out MediaStream>) {

    }

    final override fun onRemoveStream(mediaStream: MediaStream) {

    }

    final override fun onRenegotiationNeeded() {

    }

    override fun onDataChannel(dataChannel: DataChannel) {

    }
}
