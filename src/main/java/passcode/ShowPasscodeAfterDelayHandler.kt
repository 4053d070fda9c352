/*
 * Advances the activity to step 10 with the pendingCode, then shows the change-passcode dialog 100
 * ms later.
 */
package passcode

import gochat.thai.app.presentation.settings.privacy.pass_code.PassCodeSettingsActivity

class ShowPasscodeAfterDelayHandler(private val activity: PassCodeSettingsActivity) : (Unit) -> Unit {
    override operator fun invoke(value: Unit) {
        activity.advanceStep(10, activity.viewModel.pendingCode)
        activity.mainHandler.postDelayed({ activity.showChangePassCodeDialog() }, 100)
    }
}
