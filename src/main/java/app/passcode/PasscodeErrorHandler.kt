/*
 * Callback that resets the activity's passcode entry for each Unit it receives, ignoring the
 * value.
 */
package app.passcode

import gochat.thai.app.presentation.passcode.PasscodeProtectActivity

class PasscodeErrorHandler(private val activity: PasscodeProtectActivity) : (Unit) -> Unit {
    override fun invoke(value: Unit) {
        activity.resetPasscode()
    }
}
