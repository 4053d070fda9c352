/*
 * Does the same clear-and-error reset as ClearPasscodeEntryAction, but sets actionType to 12, the
 * value ResetAfterDelayHandler also sets, instead of 9.
 */
package passcode

import com.snocko.goochat.R
import gochat.thai.app.presentation.settings.privacy.pass_code.PassCodeSettingsActivity
import app.storage.UiTextProvider

class ClearPasscodeEntryWithStepAction(private val activity: PassCodeSettingsActivity) : () -> Unit {
    override operator fun invoke() {
        activity.setStoredPin("")
        activity.resetPinInput()
        activity.binding.pinCodeInput.setError(
            UiTextProvider.getInstance().getString(
                R.string.tag_passcode_setting_015,
                R.string.def_passcode_setting_015
            )
        )
        activity.actionType = 12
    }
}
