/*
 * Shrinks a LinearLayout from targetHeight toward zero by rewriting its layout height each frame,
 * then sets it GONE on the final frame.
 */
package app.clicks

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.LinearLayout

class CollapseAnimation(private val layout: LinearLayout, private val targetHeight: Int) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, transformation: Transformation?) {
        if (interpolatedTime == 1f) {
            layout.visibility = View.GONE
        }
        else {
            // For example, targetHeight 200 at time 0.25 gives 200 - 50 = 150.
            layout.layoutParams.height = targetHeight - (targetHeight * interpolatedTime).toInt()
            layout.requestLayout()
        }
    }
}
