/*
 * Toggles the media preview's overlay controls. When the detail panel is hidden, it shows the
 * panel, the playback container and, if showSendMedia is set, the send-media frame at once at full
 * opacity. If playback has completed, it only fades out a playback container that is still
 * visible. When the panel is showing, it fades out each of these views through
 * preview.fadeOutAndHide.
 */
package app.chatroom.mediapreview

import android.view.View
import gochat.thai.app.presentation.chatroom.preview_media.DialogMediaPreview

class ControlsVisibilityAction(
    val preview: DialogMediaPreview
) : (View?, Boolean) -> Unit {
    override fun invoke(
        playbackContainer: View?,
        hasCompleted: Boolean
    ) {
        with(preview.binding) {
            if (constraintDetailAll.visibility == View.GONE) { // Show
                // Alpha is set back to 1 along with visibility, so a view hidden at any opacity
                // comes back fully opaque.
                if (!hasCompleted) {
                    with(constraintDetailAll) {
                        alpha = 1f
                        visibility = View.VISIBLE
                    }
                    playbackContainer?.apply {
                        alpha = 1f
                        visibility = View.VISIBLE
                    }
                    if (preview.viewModel.showSendMedia) {
                        frmSendMedia.apply {
                            alpha = 1f
                            visibility = View.VISIBLE
                        }
                    }
                } else if (playbackContainer != null && playbackContainer.visibility != View.GONE) {
                    preview.fadeOutAndHide(playbackContainer)
                }
            } else { // Hide
                preview.fadeOutAndHide(constraintDetailAll)
                if (playbackContainer != null && playbackContainer.visibility != View.GONE) {
                    preview.fadeOutAndHide(playbackContainer)
                }
                if (preview.viewModel.showSendMedia) {
                    preview.fadeOutAndHide(frmSendMedia)
                }
            }
        }
    }
}
