/*
 * Animation that grows a text view's height from zero to targetHeight and ends on wrap content, so
 * the view fits its text.
 */
package app.callback

import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.appcompat.widget.AppCompatTextView

internal class ViewExpandAnimation(
    private val view: AppCompatTextView,
    private val targetHeight: Int
) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // Example: targetHeight 200 at time 0.5 gives 100 px; at time 1 the height becomes
        // WRAP_CONTENT.
        view.layoutParams.height =
            if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
