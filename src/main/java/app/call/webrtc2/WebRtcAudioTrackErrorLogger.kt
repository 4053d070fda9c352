/*
 * Receives WebRTC audio playback errors from init, from start and while running, and only logs
 * which callback fired; the error code and message are not written out.
 */
package app.call.webrtc2

import org.webrtc.audio.JavaAudioDeviceModule

import timber.log.Timber

class WebRtcAudioTrackErrorLogger : JavaAudioDeviceModule.AudioTrackErrorCallback {

    override fun onWebRtcAudioTrackInitError(errorMessage: String) {
        Timber.d("WebRTCCall onWebRtcAudioTrackInitError")
    }

    override fun onWebRtcAudioTrackStartError(
        errorCode: JavaAudioDeviceModule.AudioTrackStartErrorCode,
        errorMessage: String
    ) {
        Timber.d("WebRTCCall onWebRtcAudioTrackStartError")
    }

    override fun onWebRtcAudioTrackError(errorMessage: String) {
        Timber.d("WebRTCCall onWebRtcAudioTrackError")
    }
}
