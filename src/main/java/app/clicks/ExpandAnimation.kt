/*
 * Grows a LinearLayout from zero toward targetHeight each frame. On the final frame it switches to
 * WRAP_CONTENT and refreshes the view model's selection adapter.
 */
package app.clicks

import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.LinearLayout
import gochat.thai.app.presentation.contacts.contacts_all.groups.create.NewGroupActivity

class ExpandAnimation(private val layout: LinearLayout, private val activity: NewGroupActivity, private val targetHeight: Int) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, transformation: Transformation?) {
        // At time 0.5 with targetHeight 300 the height is 150. The fixed height is dropped at the
        // end so the layout fits its content.
        layout.layoutParams.height = when {
            interpolatedTime == 1f -> {
                activity.viewModel.selectionAdapter?.notifyDataSetChanged()
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
            else -> (targetHeight * interpolatedTime).toInt()
        }

        layout.requestLayout()
    }
}
