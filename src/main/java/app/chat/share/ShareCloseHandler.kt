/*
 * Runs with the share result. True hides progress, broadcasts the adapter's rooms and the loading
 * flag through EventBus, then leaves the screen.
 */
package app.chat.share

import android.content.Intent
import app.event.EventBus
import app.event.ShareMessagesEvent
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.chat.share.ShareMessagesActivity
import gochat.thai.app.presentation.home.HomeActivity

// Closes the share screen once sharing is done, returning to home when required.
class ShareCloseHandler(val activity: ShareMessagesActivity) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        // False leaves the screen and its progress untouched.
        if (it) {
            ProgressActivity.hideProgress(activity)

            // A null adapter sends an empty list.
            EventBus.post(
                ShareMessagesEvent(
                    activity.shareViewModel.roomListAdapter?.items ?: arrayListOf(),
                    activity.shareViewModel.isLoading
                )
            )

            // With showContacts set, home is brought forward without animation, and finishAffinity
            // also closes the activities below this one that share its affinity. Otherwise only
            // this activity finishes.
            if (activity.shareViewModel.showContacts) {
                activity.onBackPressed()
                activity.startActivity(Intent(activity, HomeActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                })
                activity.finishAffinity()
            } else {
                activity.finish()
            }
        }
    }
}
