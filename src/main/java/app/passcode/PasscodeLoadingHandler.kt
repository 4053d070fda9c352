/*
 * Toggles the shared progress indicator over the passcode activity: true shows ProgressActivity's
 * progress, false hides it, with the activity passed explicitly to both calls.
 */
package app.passcode

import gochat.thai.app.presentation.base.ProgressActivity

import gochat.thai.app.presentation.passcode.PasscodeProtectActivity

class PasscodeLoadingHandler(private val activity: PasscodeProtectActivity) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        with(activity) {
            if (loading)
                ProgressActivity.showProgress(activity)
            else
                ProgressActivity.hideProgress(activity)
        }
    }
}
