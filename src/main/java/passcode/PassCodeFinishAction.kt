package passcode

import gochat.thai.app.presentation.settings.privacy.pass_code.PassCodeActivity

/**
 * Callback that hides progress before the activity finishes.
 */
class PassCodeFinishAction(activity: PassCodeActivity) : () -> Unit {
    private val activity: PassCodeActivity = activity

    override fun invoke() {
        activity.hideProgress()
        activity.finish()
    }
}
