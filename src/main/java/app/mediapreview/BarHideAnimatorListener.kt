/*
 * Sets the pager's linearTwo view to GONE when an animation ends, so it stays visible while the
 * animation runs.
 */
package app.mediapreview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import gochat.thai.app.presentation.dialog.dialog_preview.DialogFullMediaPager

class BarHideAnimatorListener(private val pager: DialogFullMediaPager) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        pager.binding.linearTwo.visibility = View.GONE
    }
}
