/*
 * Shrinks a LinearLayout linearly from startHeight toward zero and sets it to GONE on the final
 * frame. For example, with startHeight 200 at time 0.25, the height becomes 200 − 50 = 150.
 */
package app.contacts.groupmember

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.LinearLayout

class CollapseAnimation(private val view: LinearLayout, private val startHeight: Int) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        if (interpolatedTime == 1F) {
            view.visibility = View.GONE
        } else {
            view.layoutParams.height = startHeight - (startHeight * interpolatedTime).toInt()
            view.requestLayout()
        }
    }
}
