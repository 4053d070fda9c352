/*
 * Animation that shrinks a text view's layout height from targetHeight toward zero and then hides
 * it.
 */
package app.callback

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.appcompat.widget.AppCompatTextView

internal class ViewCollapseAnimation(
    private val view: AppCompatTextView,
    private val targetHeight: Int
) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // At the end the view becomes GONE rather than height 0, so its height param keeps its
        // last partial value.
        if (interpolatedTime == 1f) {
            view.visibility = View.GONE
        } else {
            // Example: targetHeight 200 at time 0.25 gives 200 - 50 = 150 px.
            view.layoutParams.height =
                targetHeight - (targetHeight * interpolatedTime).toInt()
            view.requestLayout()
        }
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
