/*
 * Receives WebRTC audio recording errors from init, from start and while running, and only logs
 * which callback fired; the error code and message are not written out.
 */
package app.call.webrtc2

import org.webrtc.audio.JavaAudioDeviceModule

import timber.log.Timber

class WebRtcAudioRecordErrorLogger : JavaAudioDeviceModule.AudioRecordErrorCallback {
    override fun onWebRtcAudioRecordInitError(errorMessage: String) {
        Timber.d("WebRTCCall onWebRtcAudioRecordInitError")
    }

    override fun onWebRtcAudioRecordStartError(
        errorCode: JavaAudioDeviceModule.AudioRecordStartErrorCode,
        errorMessage: String
    ) {
        Timber.d("WebRTCCall onWebRtcAudioRecordStartError")
    }

    override fun onWebRtcAudioRecordError(errorMessage: String) {
        Timber.d("WebRTCCall onWebRtcAudioRecordError")
    }
}
