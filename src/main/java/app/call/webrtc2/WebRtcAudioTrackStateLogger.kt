/*
 * Logs each start and stop of WebRTC audio playback through Timber; nothing else reacts to them.
 */
package app.call.webrtc2

import org.webrtc.audio.JavaAudioDeviceModule

import timber.log.Timber

class WebRtcAudioTrackStateLogger : JavaAudioDeviceModule.AudioTrackStateCallback {
    override fun onWebRtcAudioTrackStart() {
        Timber.d("WebRTCCall onWebRtcAudioTrackStart")
    }

    override fun onWebRtcAudioTrackStop() {
        Timber.d("WebRTCCall onWebRtcAudioTrackStop")
    }
}
