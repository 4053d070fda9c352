/*
 * Scans the media file at filePath, then marks the picker callback finished. PreviewRunnable(1,
 * preview) is posted to the UI thread only if the preview animation has already set progressEnd.
 * If the animation ends later, its listener handles the follow-up instead.
 */
package app.chatroom.mediapreview

import app.callback.ImageUtils
import app.common.PreviewRunnable
import gochat.thai.app.presentation.chatroom.preview_media.DialogMediaPreview

class MediaOpenAction(
    val filePath: String,
    val preview: DialogMediaPreview
) : () -> Unit {
    override fun invoke() {
        ImageUtils.scanMediaFile(preview.requireContext(), filePath) {
            val mediaCallback = preview.mediaPickerCallback
            mediaCallback?.isFinish = true
            if (mediaCallback?.progressEnd == true) {
                preview.requireActivity().runOnUiThread(PreviewRunnable(1, preview))
            }
        }
    }
}
