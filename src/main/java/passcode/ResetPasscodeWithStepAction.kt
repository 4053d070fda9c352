/*
 * Repeats the clear-and-error reset of the other reset actions, but takes the new actionType from
 * the step given at construction.
 */
package passcode

import com.snocko.goochat.R
import gochat.thai.app.presentation.settings.privacy.pass_code.PassCodeSettingsActivity
import app.storage.UiTextProvider

class ResetPasscodeWithStepAction(
    private val activity: PassCodeSettingsActivity,
    private val step: Int?,
) : () -> Unit {
    override operator fun invoke() {
        activity.setStoredPin("")
        activity.resetPinInput()
        activity.binding.pinCodeInput.setError(
            UiTextProvider.getInstance().getString(
                R.string.tag_passcode_setting_015,
                R.string.def_passcode_setting_015
            )
        )
        // A null step leaves actionType unchanged, so the reset happens without any step change.
        step?.let { activity.actionType = it }
    }
}
