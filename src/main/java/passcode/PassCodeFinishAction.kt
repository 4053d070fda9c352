/*
 * Callback that hides the activity's progress indicator and then closes the activity.
 */
package passcode

import gochat.thai.app.presentation.base.ProgressActivity

import gochat.thai.app.presentation.settings.privacy.pass_code.PassCodeActivity

class PassCodeFinishAction(activity: PassCodeActivity) : () -> Unit {
    private val activity: PassCodeActivity = activity

    override fun invoke() {
        // Progress is hidden before finish() so the indicator does not outlive the screen.
        ProgressActivity.hideProgress(activity)
        activity.finish()
    }
}
