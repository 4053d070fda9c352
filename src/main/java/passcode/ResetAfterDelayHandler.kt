/*
 * Clears the stored PIN and input, sets actionType to 12, then shows the unlock-login dialog 100
 * ms later on the main handler.
 */
package passcode

import gochat.thai.app.presentation.settings.privacy.pass_code.PassCodeSettingsActivity

class ResetAfterDelayHandler(private val activity: PassCodeSettingsActivity) : (Unit) -> Unit {
    override operator fun invoke(value: Unit) {
        activity.setStoredPin("")
        activity.resetPinInput()
        activity.actionType = 12
        // The dialog is posted rather than shown now, so it appears after the current main-thread
        // work, including the reset above, has run.
        activity.mainHandler.postDelayed({
            activity.showUnlockLoginDialogWithActivationState()
        }, 100)
    }
}
