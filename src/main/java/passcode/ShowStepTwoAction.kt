/*
 * Only sets the activity's actionType to 2 and does no other work.
 */
package passcode

import gochat.thai.app.presentation.settings.privacy.pass_code.PassCodeSettingsActivity

class ShowStepTwoAction(private val activity: PassCodeSettingsActivity) : () -> Unit {
    override operator fun invoke() {
        activity.actionType = 2
    }
}
