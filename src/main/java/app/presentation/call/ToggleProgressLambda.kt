/*
 * Shows the activity's progress indicator when passed true and hides it when passed false, through
 * ProgressActivity's helpers.
 */
package app.presentation.call

import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.call.CallActivity

class ToggleProgressLambda(private val activity: CallActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            ProgressActivity.showProgress(activity)
        } else {
            ProgressActivity.hideProgress(activity)
        }
    }
}
