/*
 * Puts a status string into the video call screen's time text only while the latest call state is
 * not CONNECTED; a null binding skips the write.
 */
package app.call.ui

import bl.CallState
import gochat.thai.app.presentation.call.fragment.VideoCallFragment

class VideoCallStatusTextUpdater(private val fragment: VideoCallFragment) : (String) -> Unit {
    override fun invoke(status: String) {
        if (fragment.viewModel.callStatusEvents.value != CallState.CONNECTED) {
            fragment.binding?.tvTime?.text = status
        }
    }
}
