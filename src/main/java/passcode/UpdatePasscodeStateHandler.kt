/*
 * Unpacks the triple in order into showAlertDialog's message, second flag and third flag, passing
 * nulls through unchanged.
 */
package passcode

import gochat.thai.app.presentation.settings.privacy.pass_code.PassCodeSettingsActivity

class UpdatePasscodeStateHandler(private val activity: PassCodeSettingsActivity) : (Triple<String, Boolean?, Boolean?>) -> Unit {
    override operator fun invoke(triple: Triple<String, Boolean?, Boolean?>) {
        activity.showAlertDialog(triple.first, triple.second, triple.third)
    }
}
