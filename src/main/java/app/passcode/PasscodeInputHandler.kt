/*
 * Resets the activity's passcode entry whenever a string arrives; the string itself is never read.
 */
package app.passcode

import gochat.thai.app.presentation.passcode.PasscodeProtectActivity

class PasscodeInputHandler(private val activity: PasscodeProtectActivity) : (String) -> Unit {
    override fun invoke(value: String) {
        activity.resetPasscode()
    }
}
