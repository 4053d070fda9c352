/*
 * Shows the given string through showAlertDialog, with both flags set to false.
 */
package passcode

import gochat.thai.app.presentation.settings.privacy.pass_code.PassCodeSettingsActivity

class UpdatePasscodeStatusHandler(private val activity: PassCodeSettingsActivity) : (String) -> Unit {
    override operator fun invoke(it: String) {
        activity.showAlertDialog(it, false, false)
    }
}
