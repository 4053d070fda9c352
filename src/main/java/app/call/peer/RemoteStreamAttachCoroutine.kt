/*
 * Publishes a created stream by storing it in the media manager and showing its first video track
 * in the local renderer. It also wraps the peer in a LottiePeerConnection, hands that to the event
 * listener and keeps it under sessionId.
 */
package app.call.peer

import app.call.webrtc.PeerDeviceConnection
import app.call.webrtc2.LottiePeerConnection
import org.webrtc.MediaStream

class RemoteStreamAttachCoroutine(
    private val peerManager: CallPeerManagerWebRtc,
    private val stream: MediaStream,
    private val peer: PeerDeviceConnection,
    private val sessionId: String,
) {
    suspend operator fun invoke() {
        peerManager.mediaManager.apply {
            mediaStream = stream
            val videoTracks = stream.videoTracks
            // The renderer is created lazily once and then reused.
            if (localRenderer == null) {
                initLocalRenderer()
            }
            localRenderer?.let { localVideoView ->
                videoTracks?.let { tracks ->
                    tracks.firstOrNull()?.addSink(localVideoView)
                }
            }
        }

        peerManager.apply {
            val lottieConnection = LottiePeerConnection(peer)
            eventListener.onRemoteStream(lottieConnection)
            peerConnections[sessionId] = lottieConnection
        }


    }
}
