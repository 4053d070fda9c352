/*
 * Operations a call screen can invoke on the call client: speaker and audio output, camera capture
 * and switching, microphone state, peer actions, voice recording and socket call actions. Toggles
 * report their resulting state, such as camera facing or mic on.
 */
package gochat.thai.app.data.call.peer

import app.presentation.call.AudioOutputDevice
import model.CallAction
import app.call.camera.CameraFacing
import app.call.peer.PeerAction
import app.call.webrtc2.LottiePeerConnection

interface CallPeerCallClientListener {
    fun audioDeviceOutput(): AudioOutputDevice
    fun toggleSpeaker()

    fun sendMessageRTC(message: String)

    fun updateLocalRender()
    /**
     * The switch result arrives through the callback, as a facing and an optional string, rather
     * than as a return value.
     */
    fun toggleSwitchCamera(callback: (CameraFacing, String?) -> Unit)
    fun toggleCapture(): CameraFacing
    fun stopCapture(): CameraFacing
    fun toggleMic(): Boolean
    val isMicOn: Boolean
    val isSpeakerOn: Boolean
    fun peerAction(action: PeerAction)

    fun startVoiceRecord()

    fun remotes(): LottiePeerConnection?
    fun disconnect()
    fun sendActionSocket(
        callRoomId: String,
        callConnectionId: String,
        action: CallAction
    )
}
