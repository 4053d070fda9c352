/*
 * Drives the activity's progress indicator from a Boolean loading flag, showing it on true and
 * hiding it on false through ProgressActivity's static helpers.
 */
package signinoption.callbacks

import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.sign_in_option.SignInOptionActivity

class ProgressVisibilityObserver(private val activity: SignInOptionActivity) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        if (visible) ProgressActivity.showProgress(activity)
        else ProgressActivity.hideProgress(activity)
    }
}
