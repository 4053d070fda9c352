/*
 * Callback that finishes the passcode activity for each Unit it receives, ignoring the value.
 */
package app.passcode

import gochat.thai.app.presentation.passcode.PasscodeProtectActivity

class PasscodeFinishHandler(private val activity: PasscodeProtectActivity) : (Unit) -> Unit {
    override fun invoke(value: Unit) {
        activity.finish()
    }
}
