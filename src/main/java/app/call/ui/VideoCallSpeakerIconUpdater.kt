/*
 * Updates the speaker button on the video call screen to match the current audio output.
 */
package app.call.ui

import app.presentation.call.AudioOutputDevice
import com.snocko.goochat.R
import gochat.thai.app.presentation.call.fragment.VideoCallFragment

internal class VideoCallSpeakerIconUpdater(private val receiver: VideoCallFragment) : (AudioOutputDevice) -> Unit {

    override fun invoke(audioOutputDevice: AudioOutputDevice) {
        val fragment = receiver
        // EARPIECE only swaps the button image; every other device leaves the image alone and
        // selects the button only for SPEAKER.
        when (audioOutputDevice) {
            AudioOutputDevice.EARPIECE -> {
                fragment.binding?.btnSpeaker?.setImageResource(R.drawable.twotone_cell_tower_24)
            }

            else -> {
                fragment.binding?.btnSpeaker?.isSelected = audioOutputDevice == AudioOutputDevice.SPEAKER
            }
        }
    }
}
