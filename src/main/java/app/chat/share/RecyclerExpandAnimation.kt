/*
 * Each frame sets the params height to height times the interpolated time. The final frame
 * switches to WRAP_CONTENT so the view fits its content, and it tells the room list adapter to
 * rebind.
 */
package app.chat.share

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.LinearLayout
import gochat.thai.app.presentation.chat.share.ShareMessagesActivity

// Grows the view's height; when done it wraps content and refreshes the room list adapter.
class RecyclerExpandAnimation(layout: LinearLayout, val activity: ShareMessagesActivity, val height: Int) : Animation() {
    val view: View

    init {
        view = layout
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        val rLp = view.layoutParams
        // With height 300 at time 0.5 the view is 150 pixels tall; the adapter is refreshed only
        // on the frame where time is exactly 1.
        rLp.height = if (interpolatedTime == 1f) {
            activity.shareViewModel.roomListAdapter?.notifyDataSetChanged()
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            (height * interpolatedTime).toInt()
        }
        view.requestLayout()
    }
}
