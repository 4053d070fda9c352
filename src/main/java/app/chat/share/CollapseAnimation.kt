/*
 * Each frame writes the new height straight into the layout's params and requests layout. At time
 * 1 it sets GONE instead, so the params keep the last frame's height.
 */
package app.chat.share

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.LinearLayout

// Shrinks the view's height to zero, then hides it.
class CollapseAnimation(layout: LinearLayout, val height: Int) : Animation() {
    val view: View

    init {
        view = layout
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        if (interpolatedTime == 1f) {
            view.visibility = View.GONE
        } else {
            // With height 200 at time 0.25 this sets 200 - 50 = 150.
            view.layoutParams.height = height - (height * interpolatedTime).toInt()
            view.requestLayout()
        }
    }
}
