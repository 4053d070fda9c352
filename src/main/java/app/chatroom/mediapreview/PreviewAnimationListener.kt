/*
 * Reacts only to the end of the preview animation. It sets progressEnd on the picker callback and
 * shows the preview hint if the file scan has already set isFinish, which mirrors
 * MediaOpenAction's check.
 */
package app.chatroom.mediapreview

import android.view.animation.Animation
import gochat.thai.app.presentation.chatroom.preview_media.DialogMediaPreview

class PreviewAnimationListener(
    val preview: DialogMediaPreview
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        val mediaCallback = preview.mediaPickerCallback
        mediaCallback?.progressEnd = true
        if (mediaCallback?.isFinish == true) {
            preview.showPreviewHint()
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
