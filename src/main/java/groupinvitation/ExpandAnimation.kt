/*
 * Grows a LinearLayout's height linearly from zero towards targetHeight, then switches it to
 * WRAP_CONTENT and rebinds the activity's friend adapter.
 */
package groupinvitation

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.LinearLayout
import gochat.thai.app.presentation.contacts.contacts_all.groups.invitation.GroupInvitationActivity

class ExpandAnimation(
    private val view: LinearLayout,
    private val activity: GroupInvitationActivity,
    private val targetHeight: Int
) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        val p = view.layoutParams
        // At the end the view wraps its content and the member list is refreshed
        p.height = if (interpolatedTime == 1f) {
            // This call sits inside the height expression, so it runs only on the frame where
            // interpolatedTime is exactly 1, and is skipped if friendAdapter is null.
            activity.viewModel.friendAdapter?.notifyDataSetChanged()
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            (targetHeight * interpolatedTime).toInt()
        }
        view.requestLayout()
    }
}
