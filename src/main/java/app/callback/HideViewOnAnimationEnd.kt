/*
 * Animator listener that removes a text view from layout when the animation ends and restores its
 * alpha to fully opaque.
 */
package app.callback

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class HideViewOnAnimationEnd(private val view: AppCompatTextView) :
    AnimatorListenerAdapter() {


    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
        view.alpha = 1f
    }
}
