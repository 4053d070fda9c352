/*
 * Copies the given flag onto the microphone button's selected state on the video call screen.
 */
package app.call.ui

import gochat.thai.app.presentation.call.fragment.VideoCallFragment

internal class VideoCallSelectionUpdater(private val receiver: VideoCallFragment) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        receiver.binding?.btnMic?.isSelected = value
    }
}
