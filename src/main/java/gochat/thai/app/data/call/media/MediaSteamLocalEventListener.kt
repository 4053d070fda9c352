/*
 * Callbacks for local media events: a speaking flag from voice detection, audio output device
 * changes and the peer connection of a remote stream.
 */
package gochat.thai.app.data.call.media

import app.presentation.call.AudioOutputDevice
import app.call.webrtc2.LottiePeerConnection

interface MediaSteamLocalEventListener {
    fun onVoiceDetected(isSpeaking: Boolean)
    fun onAudioOutputChange(newDevice: AudioOutputDevice)
    fun onRemoteStream(peerConnection: LottiePeerConnection)
}
