/*
 * Points a peer connection's remote video at this fragment's surface. It releases any previous
 * renderer, initialises the surface with the connection's EGL context, mirrors it, and attaches it
 * to the first remote video track.
 */
package app.call.ui

import app.call.webrtc2.LottiePeerConnection
import gochat.thai.app.presentation.call.fragment.VideoCallFragment

internal class VideoCallRemoteRenderer(private val receiver: VideoCallFragment) : (LottiePeerConnection) -> Unit {

    /**
     * Binds incoming stream renderer and attaches it to the remote video surface.
     */
    override fun invoke(lottiePeerConnection: LottiePeerConnection) {
        val binding = receiver.binding ?: return
        val remoteView = binding.remoteVideoView

        val oldRenderer = lottiePeerConnection.remoteRenderer
        oldRenderer?.release()

        lottiePeerConnection.remoteRenderer = remoteView
        remoteView.init(lottiePeerConnection.connection.eglBase.eglBaseContext, null)
        remoteView.setEnableHardwareScaler(true)
        remoteView.setMirror(true)

        // If there is no remote stream or video track, the surface is set up but receives no
        // frames.
        lottiePeerConnection.remoteStream?.videoTracks?.firstOrNull()?.addSink(lottiePeerConnection.remoteRenderer)
    }
}
