/*
 * A single callback that reports the new audio output device.
 */
package gochat.thai.app.data.call.media

import app.presentation.call.AudioOutputDevice

interface AudioOutputChangeListener {
    fun onAudioOutputChange(device: AudioOutputDevice)
}
