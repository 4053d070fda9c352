/*
 * Logs each start and stop of WebRTC audio recording through Timber; nothing else reacts to them.
 */
package app.call.webrtc2

import org.webrtc.audio.JavaAudioDeviceModule

import timber.log.Timber

class WebRtcAudioRecordStateLogger : JavaAudioDeviceModule.AudioRecordStateCallback {
    override fun onWebRtcAudioRecordStart() {
        Timber.d("WebRTCCall onWebRtcAudioRecordStart")
    }

    override fun onWebRtcAudioRecordStop() {
        Timber.d("WebRTCCall onWebRtcAudioRecordStop")
    }
}
