/*
 * Ignores its Unit argument and only finishes the passcode settings activity whenever it is
 * invoked.
 */
package passcode

import gochat.thai.app.presentation.settings.privacy.pass_code.PassCodeSettingsActivity

class FinishActivityHandler(private val activity: PassCodeSettingsActivity) : (Unit) -> Unit {
    override operator fun invoke(value: Unit) {
        activity.finish()
    }
}
