/*
 * Sets the given view to GONE once an animation ends, leaving it visible while the animation
 * plays.
 */
package app.mediapreview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class ViewHideAnimatorListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }
}
