/*
 * Writes each status string into the video call screen's time text; the write is skipped when the
 * binding is null.
 */
package app.call.ui

import gochat.thai.app.presentation.call.fragment.VideoCallFragment

class VideoCallStatusTextAction(private val fragment: VideoCallFragment) : (String) -> Unit {
    override fun invoke(status: String) {
        fragment.binding?.tvTime?.text = status
    }
}
