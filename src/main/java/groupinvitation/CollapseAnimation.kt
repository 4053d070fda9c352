/*
 * Shrinks a LinearLayout's height linearly from targetHeight towards zero, then marks it GONE on
 * the final frame.
 */
package groupinvitation

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.LinearLayout

class CollapseAnimation(
    private val view: LinearLayout,
    private val targetHeight: Int
) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        if (interpolatedTime == 1f) {
            view.visibility = android.view.View.GONE
        } else {
            val p = view.layoutParams
            // For example, targetHeight 200 at time 0.25 gives 200 - 50 = 150.
            p.height = targetHeight - (targetHeight * interpolatedTime).toInt()
            view.requestLayout()
        }
    }
}
