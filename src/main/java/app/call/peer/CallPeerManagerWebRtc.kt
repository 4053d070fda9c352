/*
 * Construction registers the manager as the call socket listener's peerListener and creates one
 * EglBase and one factory, which the lazily built local media manager shares. createPeer builds
 * the local PeerDeviceConnection on the IO dispatcher in two cases. After onAcceptConnect, an
 * offer follows. On an incoming offer, it is built only when no peer exists. Answers and ICE
 * candidates go only to that current peer. Reconnect is a handshake: REQUEST_RECONNECT drops the
 * peer and replies ACCEPT_RECONNECT, and the side that receives ACCEPT rebuilds and offers again.
 * disconnect must come last, because it cancels the scope and disposes the factory and EglBase.
 */
package app.call.peer

import android.content.Context
import app.call.camera.CameraFacing
import app.call.webrtc.AcceptReconnectObserver
import app.call.webrtc.CreateOfferObserver
import app.call.webrtc.PeerDeviceConnection
import app.call.webrtc.SetRemoteAnswerObserver
import app.call.webrtc2.CameraSwitchCallback
import app.call.webrtc2.LottiePeerConnection
import app.call.webrtc2.MediaSteamLocalManager
import app.call2.CallInfo
import app.presentation.call.AudioOutputDevice
import di.inject
import gochat.thai.app.data.call.media.MediaSteamLocalEventListener
import gochat.thai.app.data.call.peer.CallPeerCallClientListener
import gochat.thai.app.data.call.peer.CallPeerDeviceConnectionListener
import gochat.thai.app.data.call.peer.CallPeerSocketReceiverListener
import gochat.thai.app.data.repository.call.CallRepository
import gochat.thai.app.data.socket.listener.call.CallInitListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.CallAction
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SessionDescription
import timber.log.Timber

/**
 * The WebRTC side of one call: builds the peer connection with the local media, answers the
 * signalling that arrives over the call socket (offer, answer, ICE, reconnect) and carries out
 * the call client's controls (mic, speaker, camera, call actions).
 */
class CallPeerManagerWebRtc(
    val callRepository: CallRepository,
    val callInfo: CallInfo,
    val callInitListener: CallInitListener,
    val eventListener: MediaSteamLocalEventListener,
) : CallPeerCallClientListener, CallPeerSocketReceiverListener, CallPeerDeviceConnectionListener {

    val context: Context by inject(Context::class.java)
    /**
     * One EGL context for the whole call; disconnect releases it as its final step.
     */
    val eglBase: EglBase = EglBase.create()
    val peerConnectionFactory: PeerConnectionFactory = PeerConnectionFactory()

    /** The source names no STUN or TURN server, so the peers gather host candidates only. */
    val rtcConfiguration: PeerConnection.RTCConfiguration = PeerConnection.RTCConfiguration(emptyList())

    /**
     * Built on first touch by a control or renderer, and handed this factory and the event
     * listener before anything else sees it.
     */
    val mediaManager: MediaSteamLocalManager by lazy {
        MediaSteamLocalManager(context, eglBase).also {
            it.peerConnectionFactory = peerConnectionFactory
            it.localEventListener = eventListener
        }
    }

    /** Remote connections by session id; a new connection for a session replaces the old one. */
    val peerConnections: MutableMap<String, LottiePeerConnection> = hashMapOf()

    /**
     * Empty constraints, used both for every offer and for answering received offers.
     */
    private val mediaConstraints = MediaConstraints()
    /**
     * Signalling work runs on Main. SupervisorJob keeps one failed launch from cancelling the
     * others. disconnect cancels the scope, so later launches never run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * The connection all signalling works on. It is null before the first createPeer, after the
     * other side requests a reconnect, and after disconnect.
     */
    private var peer: PeerDeviceConnection? = null

    init {
        // From here on, socket events can reach this object; disconnect clears the registration.
        callInitListener.peerListener = this
    }

    private suspend fun createPeer(): PeerDeviceConnection? {
        // The built connection becomes the current peer and replaces any earlier one. A null
        // result clears peer as well.
        val created = withContext(Dispatchers.IO) {
            CreateLocalPeerConnectionCoroutine(0, this@CallPeerManagerWebRtc, callInfo.sessionId, callInfo.callId)()
        }
        peer = created
        return created
    }

    /** Closes the current connection and offers a new one (the ACCEPT_RECONNECT path). */
    private fun reconnect() {
        // The old peer is reset at once. The new peer and its offer follow later on the scope,
        // marked with AcceptReconnectObserver.
        peer?.resetConnection()
        scope.launch {
            val newPeer = createPeer() ?: return@launch
            newPeer.peerConnection?.createOffer(AcceptReconnectObserver(newPeer), mediaConstraints)
        }
    }

    override fun audioDeviceOutput(): AudioOutputDevice = mediaManager.currentAudioOutput

    override fun toggleSpeaker() {
        // Speaker goes to earpiece; any other output, earpiece included, goes to speaker.
        val next = if (isSpeakerOn) AudioOutputDevice.EARPIECE else AudioOutputDevice.SPEAKER
        mediaManager.setAudioOutput(next)
    }

    override fun sendMessageRTC(message: String) {
        // Sent to every remote connection; with an empty map nothing goes out.
        peerConnections.values.forEach { it.sendMessageRTC(message) }
    }

    override fun updateLocalRender() {
        // The renderer is set up first so the sink added is the current one. With no video track,
        // nothing is attached.
        mediaManager.initLocalRenderer()
        mediaManager.localRenderer?.let { renderer -> mediaManager.videoTrack?.addSink(renderer) }
    }

    override fun toggleSwitchCamera(callback: (CameraFacing, String?) -> Unit) {
        val capturer = mediaManager.cameraCapturer
        if (capturer == null) {
            // Without a capturer the callback still fires, with the unchanged facing and "no
            // camera" as the error.
            callback(mediaManager.cameraFacing, "no camera")
            return
        }
        capturer.switchCamera(CameraSwitchCallback(mediaManager, capturer) { facing, error ->
            callback(facing ?: mediaManager.cameraFacing, error)
        })
    }

    override fun toggleCapture(): CameraFacing {
        // Only OFF counts as off. From NONE, FRONT or BACK this turns video off. From OFF it turns
        // video on and reports FRONT.
        val turnOn = mediaManager.cameraFacing == CameraFacing.OFF
        mediaManager.videoTrack?.setEnabled(turnOn)
        mediaManager.videoEnabled = turnOn
        mediaManager.cameraFacing = if (turnOn) CameraFacing.FRONT else CameraFacing.OFF
        return mediaManager.cameraFacing
    }

    override fun stopCapture(): CameraFacing {
        // Always ends OFF. Only the track is disabled; the capturer keeps running.
        mediaManager.videoTrack?.setEnabled(false)
        mediaManager.videoEnabled = false
        mediaManager.cameraFacing = CameraFacing.OFF
        return mediaManager.cameraFacing
    }

    override fun toggleMic(): Boolean {
        // Without an audio track nothing changes and false is returned. Otherwise the result is
        // the track's new state.
        val track = mediaManager.audioTrack ?: return false
        track.setEnabled(!track.enabled())
        return track.enabled()
    }

    override val isMicOn: Boolean
        // Before its audio track is made (with the call's peer), the mic counts as on: the track starts enabled.
        get() = mediaManager.audioTrack?.enabled() ?: true

    override val isSpeakerOn: Boolean
        get() = mediaManager.currentAudioOutput == AudioOutputDevice.SPEAKER

    override fun peerAction(action: PeerAction) {
        Timber.d("WebRTCCall CallPeerManagerWebRtc peerAction = $action")
        when (action) {
            // JOIN_CALL sends the call's ids, mode and direction taken from callInfo.
            PeerAction.JOIN_CALL -> callInitListener.sendJoinCall(
                callInfo.sessionId, callInfo.callId, callInfo.callMode, callInfo.callDirection
            )
            PeerAction.REQUEST_CONNECT -> callInitListener.sendRequestConnect()
            PeerAction.CONNECTED -> callInitListener.sendPeerConnected()
        }
    }

    override fun startVoiceRecord() {
        mediaManager.voiceDetectionEnabled = true
    }

    /** The other side's connection, or null until its stream arrives (the call screens open before it). */
    override fun remotes(): LottiePeerConnection? = peerConnections[callInfo.sessionId]

    override fun disconnect() {
        // Remote connections close and signalling unregisters first. The tracks and capturer are
        // disposed before the factory and EglBase that made them.
        peerConnections.values.forEach { it.disconnect() }
        peerConnections.clear()
        peer = null
        mediaManager.voiceDetectionEnabled = false
        callInitListener.disconnectFromRoom()
        callInitListener.peerListener = null
        scope.cancel()
        mediaManager.cameraCapturer?.let { capturer ->
            capturer.stopCapture()
            capturer.dispose()
        }
        mediaManager.videoTrack?.dispose()
        mediaManager.audioTrack?.dispose()
        peerConnectionFactory.dispose()
        eglBase.release()
    }

    override fun sendActionSocket(callRoomId: String, callConnectionId: String, action: CallAction) {
        callInitListener.sendCallAction(callRoomId, callConnectionId, action)
    }

    /** The other side answered the connect request: build the local peer and send an offer. */
    override fun onAcceptConnect(callRoomId: String, callConnectionId: String) {
        scope.launch {
            val newPeer = createPeer() ?: return@launch
            // If createPeer gives null, no offer is sent.
            newPeer.peerConnection?.createOffer(CreateOfferObserver(newPeer), mediaConstraints)
        }
    }

    override fun onReceivedOffer(callRoomId: String, callConnectionId: String, sessionDescription: SessionDescription) {
        scope.launch {
            // Uses the current peer when there is one; otherwise builds one, as after a reconnect
            // request cleared it.
            val target = peer ?: createPeer() ?: return@launch
            target.setRemoteDescriptionOffer(mediaConstraints, sessionDescription)
        }
    }

    override fun onReceivedResetConnection(callRoomId: String, callConnectionId: String) {
        reconnect()
    }

    override fun onSendResetConnection() {
        // Asks the other side to reconnect; the reply arrives in onReceivedRequestReconnect as
        // ACCEPT_RECONNECT.
        callInitListener.sendRequestReconnect(callInfo.sessionId, ReconnectState.REQUEST_RECONNECT)
    }

    override fun onReceivedAnswer(callRoomId: String, callConnectionId: String, sessionDescription: SessionDescription) {
        // An answer with no current peer is dropped. The pending-offer flag is cleared before the
        // remote description is set.
        val target = peer ?: return
        target.isOfferPending = false
        target.peerConnection?.setRemoteDescription(SetRemoteAnswerObserver(target), sessionDescription)
    }

    override fun onReceivedRequestReconnect(callRoomId: String, reconnectState: ReconnectState) {
        when (reconnectState) {
            // The other side lost the connection: reset, agree, then wait for its new offer.
            ReconnectState.REQUEST_RECONNECT -> {
                peer?.resetConnection()
                peer = null
                callInitListener.sendRequestReconnect(callRoomId, ReconnectState.ACCEPT_RECONNECT)
            }
            // This side asked and the other side agreed, so this side rebuilds and sends the new
            // offer.
            ReconnectState.ACCEPT_RECONNECT -> reconnect()
        }
    }

    override fun onRemoteIceCandidate(callRoomId: String, callConnectionId: String, iceCandidate: IceCandidate) {
        // Candidates that arrive while there is no peer are dropped.
        peer?.peerConnection?.addIceCandidate(iceCandidate)
    }

    override fun onRequestResetConnection() {
        onSendResetConnection()
    }
}
