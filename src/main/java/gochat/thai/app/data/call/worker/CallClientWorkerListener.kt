/*
 * Declares the callbacks a call worker uses to report foreground call status changes and audio
 * output changes.
 */
package gochat.thai.app.data.call.worker

import app.presentation.call.AudioOutputDevice
import call.CallStatus

interface CallClientWorkerListener {
    fun onForegroundStateChange(status: CallStatus)
    fun onAudioOutputChange(output: AudioOutputDevice)
}
