/*
 * Grows a LinearLayout linearly toward targetHeight, for example 150 at time 0.5 when targetHeight
 * is 300. On the final frame it switches the height to WRAP_CONTENT and refreshes the activity's
 * memberSource adapter.
 */
package app.contacts.groupmember

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.LinearLayout
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.member.GroupMemberSelectorActivity

class ExpandSelectorAnimation(private val view: LinearLayout, private val activity: GroupMemberSelectorActivity, private val targetHeight: Int) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        view.layoutParams.height = if (interpolatedTime == 1F) {
            activity.viewModel.memberSource?.notifyDataSetChanged()
            LinearLayout.LayoutParams.WRAP_CONTENT
        } else {
            (targetHeight * interpolatedTime).toInt()
        }
        view.requestLayout()
    }
}
