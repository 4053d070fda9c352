/*
 * Declares the callbacks ringtone handling uses to change the audio output and query call state.
 */
package gochat.thai.app.data.call.worker

import app.presentation.call.AudioOutputDevice

interface CallRingtoneListener {
    fun onAudioOutputChange(output: AudioOutputDevice)
    fun isDeviceCalling(): Boolean
    fun getAudioOutput(): AudioOutputDevice?
}
