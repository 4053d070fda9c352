/*
 * Shrinks a LinearLayout from targetHeight toward zero and hides it with GONE on the final frame.
 */
package app.share.callbacks

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.LinearLayout

class HeightCollapseAnimation(
    val layout: LinearLayout,
    val targetHeight: Int
) : Animation() {
    override fun applyTransformation(
        interpolatedTime: Float,
        t: Transformation?
    ) {
        when (interpolatedTime) {
            1f -> layout.visibility = View.GONE
            else -> {
                // Example: targetHeight 400 at time 0.75 gives 400 - 300 = 100. The final frame
                // leaves the height unchanged and only hides the view.
                layout.layoutParams.height =
                    targetHeight - (targetHeight * interpolatedTime).toInt()
                layout.requestLayout()
            }
        }
    }
}
