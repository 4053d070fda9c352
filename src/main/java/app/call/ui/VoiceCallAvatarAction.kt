/*
 * Sets the voice call screen's gallery icon from the chosen audio output device. Positions 1, 3
 * and 4 share one drawable, and any position past 4 throws NoWhenBranchMatchedException.
 */
package app.call.ui

import app.presentation.call.AudioOutputDevice
import gochat.thai.app.presentation.call.fragment.VoiceCallFragment

class VoiceCallAvatarAction(private val fragment: VoiceCallFragment) : (AudioOutputDevice) -> Unit {
    override fun invoke(outputDevice: AudioOutputDevice) {
        // Drawable chosen by the position of the output device in its enum
        val resource = when (outputDevice.ordinal) {
            0 -> 2131231068
            1 -> 2131231069
            2 -> 2131231063
            3, 4 -> 2131231069
            else -> throw NoWhenBranchMatchedException()
        }
        fragment.binding?.galleryIcon?.setImageResource(resource)
    }
}
