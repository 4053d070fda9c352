/*
 * Animator listener that sets the preview's secondButton alpha to 1 only when the animation is
 * cancelled. Start, end and repeat do nothing, and a missing binding or button is skipped.
 */
package app.camera

import android.animation.Animator
import gochat.thai.app.presentation.camera.CameraFragment

class PreviewAlphaListener(val fragment: CameraFragment) : Animator.AnimatorListener {
    override fun onAnimationEnd(animator: Animator) {}
    override fun onAnimationCancel(animator: Animator) {
        fragment.previewBinding?.secondButton?.alpha = 1f
    }

    override fun onAnimationStart(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
}
