/*
 * Builds a WebRTC peer connection for one session by wrapping identity data in a
 * PeerDeviceConnection, which the factory then uses as the connection's observer. The connection
 * gets a data channel and a local stream. The stream's audio and video tracks are created once in
 * the shared media manager and reused on later calls. After adding the stream, the code switches
 * to the main thread so RemoteStreamAttachCoroutine can render the local video and register the
 * peer under sessionId. It returns null when the factory cannot create the connection.
 */
package app.call.peer

import app.call.webrtc.PeerDeviceConnection
import app.call.webrtc.PeerInfo
import gochat.thai.app.data.pref.UserInstance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.webrtc.CapturerObserver
import org.webrtc.DataChannel
import org.webrtc.MediaConstraints
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoSource
import timber.log.Timber

class CreateLocalPeerConnectionCoroutine(
    private val type: Int,
    private val peerManager: CallPeerManagerWebRtc,
    private val sessionId: String,
    private val remoteId: String,
) {
    suspend operator fun invoke(): PeerDeviceConnection? {
        Timber.d("WebRTCCall : createLocalPeerConnection sessionId = $sessionId")

        val localId: String = UserInstance.getInstance().getUserId()

        // callerId stays empty when callInfo has no caller or the caller's id is null.
        var callerId = ""
        with(peerManager.callInfo.caller) {
            if (this != null) {
                callerId = this.id ?: ""

            }
        }

        val calleeId = peerManager.callInfo.calleeId

        val sessionInfo = PeerInfo(sessionId, localId, remoteId, callerId, calleeId)
        val peer = PeerDeviceConnection(
            peerManager.context,
            sessionInfo,
            peerManager.callInitListener,
            peerManager,
            type,
            peerManager.eglBase
        )
        // Because peer is passed as the observer, its callbacks fire for this connection. A null
        // result returns null before any data channel or media setup.
        val localPeer = with(peerManager) {
            peerConnectionFactory.createPeerConnection(rtcConfiguration, peer)
        } ?: return null

        // These are the minimum, start and maximum bitrates in bits per second: 300 kbps, 1 Mbps
        // and 3 Mbps.
        localPeer.setBitrate(300000, 1000000, 3000000)
        peer.peerConnection = localPeer

        //create and register data channel
        peer.dataChannel = localPeer.createDataChannel("dataChannel", DataChannel.Init())
        // The same peer object observes its own data channel as well as the connection.
        peer.dataChannel?.registerObserver(peer)

        //create media stream
        val mediaStream = peerManager.peerConnectionFactory.createLocalMediaStream("local")
        peerManager.mediaManager.apply {
            // The tracks live in mediaManager, so a second session reuses the existing audio track
            // instead of creating a new source.
            if (audioTrack == null) {
                val audioSource = peerConnectionFactory?.createAudioSource(MediaConstraints())
                audioTrack = peerConnectionFactory?.createAudioTrack("audio1", audioSource)
            }
            audioTrack?.let { audioTrack ->
                mediaStream.addTrack(audioTrack)
            }

            // videoTrack stays null when there is no camera capturer or no texture helper, so a
            // later call tries again and the stream meanwhile carries only audio.
            if (videoTrack == null) {
                val videoCapturer = cameraCapturer
                if (videoCapturer != null) {
                    // Create capture observers and handle frames from camera or screen capture.
                    val surfaceTextureHelper: SurfaceTextureHelper? = SurfaceTextureHelper.create(
                        "CaptureThread", eglBase.getEglBaseContext()
                    )
                    if (surfaceTextureHelper != null) {
                        val videoSource: VideoSource? =
                            peerConnectionFactory?.createVideoSource(videoCapturer.isScreencast)
                        val videoCapturerObserver: CapturerObserver? =
                            videoSource?.getCapturerObserver()
                        videoCapturer.initialize(
                            surfaceTextureHelper,
                            context,
                            videoCapturerObserver
                        )
                        // Frames flow to the source once the capturer runs (720p at 30 fps).
                        videoCapturer.startCapture(1280, 720, 30)
                        videoTrack =
                            peerConnectionFactory?.createVideoTrack("video1", videoSource)
                    }
                }
            }
            videoTrack?.let { videoTrack ->
                mediaStream.addTrack(videoTrack)
            }
        }

        // The stream is added with whichever tracks exist and may hold none.
        peer.peerConnection?.addStream(mediaStream)

        Timber.d("WebRTCCall : createLocalPeerConnection mediaStream id = ${mediaStream.id}")

        // The renderer and listener work runs on the main thread, then this function resumes and
        // returns peer.
        withContext(Dispatchers.Main) {
            val attachStream = RemoteStreamAttachCoroutine(
                peerManager,
                mediaStream,
                peer,
                sessionId
            )
            attachStream()
        }
        return peer
    }
}
