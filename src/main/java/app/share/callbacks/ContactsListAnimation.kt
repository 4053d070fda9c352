/*
 * Expands a LinearLayout from zero to targetHeight as the animation runs, then on the final frame
 * switches it to WRAP_CONTENT and refreshes the activity's member-select adapter.
 */
package app.share.callbacks

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.LinearLayout
import gochat.thai.app.presentation.chat.share_contacts.ShareContactsActivity

class ContactsListAnimation(
    val layout: LinearLayout,
    val activity: ShareContactsActivity,
    val targetHeight: Int
) : Animation() {

    @SuppressLint("NotifyDataSetChanged")
    override fun applyTransformation(
        interpolatedTime: Float,
        t: Transformation?
    ) {

        // Height grows linearly: with targetHeight 400 and time 0.25 the layout is 100 px tall.
        layout.layoutParams.height = if (interpolatedTime == 1f) {
            with(activity) {
                // Only the final frame refreshes the adapter; a null adapter is skipped.
                viewModel.memberSelectAdapter?.notifyDataSetChanged()
            }
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            (targetHeight * interpolatedTime).toInt()
        }
        layout.requestLayout()
    }

}
